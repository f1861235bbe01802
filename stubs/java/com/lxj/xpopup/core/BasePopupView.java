// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView), not served here.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A popup: the content of {@link #getImplLayoutId()} shown in a {@link Dialog} (or, in view mode,
 * laid over the activity's content). {@link #onCreate()} runs once before the first show.
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    /** The window the popup is shown in; null before the first show and in view mode. */
    public Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the popup's content into this view. */
    protected void initPopupContent() {
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    /** Runs on every show; the first time it builds the content and calls {@link #onCreate()}. */
    protected void init() {
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        init();
        if (popupInfo.isViewMode) {
            Activity activity = activity();
            if (getParent() == null && activity != null) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                placeWindow(lp);
                content.addView(this, lp);
            }
            return this;
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> onDismiss());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            placeWindow(lp);
            window.setAttributes(lp);
            if (!popupInfo.hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (popupInfo.isLightNavigationBar) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        dialog.show();
        return this;
    }

    /** Sets where the popup sits: size and gravity of its window (or of its frame in view mode). */
    protected void placeWindow(ViewGroup.LayoutParams lp) {
        if (popupInfo.popupWidth > 0) {
            lp.width = popupInfo.popupWidth;
        }
    }

    static void setGravity(ViewGroup.LayoutParams lp, int gravity) {
        if (lp instanceof WindowManager.LayoutParams) {
            ((WindowManager.LayoutParams) lp).gravity = gravity;
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else if (popupInfo.isViewMode && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Called once the popup has been dismissed. */
    protected void onDismiss() {
    }

    public boolean isShow() {
        return dialog != null ? dialog.isShowing() : getParent() != null;
    }

    protected Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The host page is going away: the popup is done for good.
        Activity activity = activity();
        if (activity == null || activity.isFinishing()) {
            onDestroy();
        }
    }
}
