// Stand-in for XPopup (com.lxj.xpopup.core.BottomPopupView), not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** A popup across the bottom of the screen. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(ViewGroup.LayoutParams lp) {
        // No slide-in or drag-to-close here, unlike XPopup's BottomPopupView.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setGravity(lp, Gravity.BOTTOM);
    }
}
