/*
 * XPopup bottom popup that binds ButterKnife fields to itself in onCreate and releases them in
 * onDestroy. The null check covers a destroy that happens before onCreate has bound anything.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.core.BottomPopupView;

import app.ui.util.EmptyUtils;

public class BottomBindPopUp extends BottomPopupView {

    public Unbinder unbinder;

    public BottomBindPopUp(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        if (EmptyUtils.isNotEmpty(unbinder)) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
