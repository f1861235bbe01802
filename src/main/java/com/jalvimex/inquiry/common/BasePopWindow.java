/*
 * Base for popups built from a layout resource and shown at the bottom of the host activity. The
 * constructor inflates the layout, binds ButterKnife fields and calls initView, then sets full
 * width, wrap-content height, focus and outside touch. Showing dims the host window to alpha 0.7,
 * and dismiss restores 1. The owner must call onDestroy to release the bindings.
 */
package com.jalvimex.inquiry.common;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvimex.inquiry.R;

public abstract class BasePopWindow extends PopupWindow {

    public Activity mContext;
    public View view;
    public Unbinder mUnbinder;

    public BasePopWindow(Activity mContext, int resource) {
        super();
        this.mContext = mContext;

        view = LayoutInflater.from(mContext).inflate(resource, null);
        // Binding comes before initView so subclasses see bound views. initView runs inside this
        // super constructor, so values it assigns to subclass fields that have initializers are
        // overwritten once the subclass constructor continues.
        mUnbinder = ButterKnife.bind(this, view);
        this.setContentView(view);
        initView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.Dialog_Bottom);

        this.setTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.setFocusable(true);
        // Called from the constructor, so an override must not read subclass fields, which are not
        // yet initialized at this point.
        this.setOutsideTouchable(getOutsideTouchable());
        // Alpha byte is 00, so the background is fully transparent; a non-null background drawable
        // is what lets PopupWindow handle outside touches.
        this.setBackgroundDrawable(new ColorDrawable(0x00ff00ff));
    }

    public boolean getOutsideTouchable() {
        return true;
    }

    public abstract void initView(View view);

    /**
     * Dims the host window before showing; dismiss resets it, whichever show method was used.
     */
    public void showAsDropDown(View anchor) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f; //前面透明，然后后面设置回来(修改了activity的透明度)
        mContext.getWindow().setAttributes(lp);
        super.showAsDropDown(anchor);
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f; // (background)
        mContext.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f; // (background)
        mContext.getWindow().setAttributes(lp);
        super.dismiss();
    }

    public void show() {
        // Anchors at the bottom edge of the activity's root view with no offset.
        showAtLocation(mContext.getWindow().getDecorView().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void onDestroy() {
        if (mUnbinder != null)
            mUnbinder.unbind();
    }


}
