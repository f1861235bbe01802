// Stand-in for XPopup (com.lxj.xpopup.core.AttachPopupView), not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

/** A popup that drops down below the builder's atView (or sits in the middle without one). */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(ViewGroup.LayoutParams lp) {
        if (popupInfo.popupWidth > 0) {
            lp.width = popupInfo.popupWidth;
        } else if (popupInfo.maxWidth > 0) {
            lp.width = popupInfo.maxWidth;
        }
        // Without an atView the popup stays centred here, whereas XPopup's AttachPopupView throws
        // and asks for atView or watchView before show.
        if (popupInfo.atView == null) {
            return;
        }
        int[] location = new int[2];
        popupInfo.atView.getLocationOnScreen(location);
        setGravity(lp, Gravity.TOP | Gravity.START);
        if (lp instanceof WindowManager.LayoutParams) {
            ((WindowManager.LayoutParams) lp).x = 0;
            ((WindowManager.LayoutParams) lp).y = location[1] + popupInfo.atView.getHeight();
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = location[1] + popupInfo.atView.getHeight();
        }
    }
}
