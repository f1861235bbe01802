// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo), not served here.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** The settings an XPopup.Builder gives the popup it shows. */
public class PopupInfo {
    public View atView;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isLightNavigationBar;
    public boolean isViewMode;
    public int maxWidth;
    public int popupWidth;
    public PopupAnimation popupAnimation;
}
