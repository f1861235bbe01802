// Stand-in for XPopup (com.lxj.xpopup.impl.ConfirmPopupView), not served here.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Title, content and a cancel/confirm pair; a button closes the popup and calls its listener. */
public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence title;
    private final CharSequence content;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    private final boolean hideCancel;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelText = text;
        if (tvCancel != null) {
            tvCancel.setText(text);
        }
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmText = text;
        if (tvConfirm != null) {
            tvConfirm.setText(text);
        }
        return this;
    }

    public TextView getConfirmTextView() {
        init();
        return tvConfirm;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setGravity(Gravity.CENTER);
            box.addView(tvTitle);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = new TextView(context);
            tvContent.setText(content);
            tvContent.setPadding(0, pad, 0, pad);
            box.addView(tvContent);
        }
        LinearLayout buttons = new LinearLayout(context);
        tvCancel = new TextView(context);
        tvCancel.setText(cancelText);
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setPadding(pad, pad, pad, pad);
        tvCancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        tvConfirm = new TextView(context);
        tvConfirm.setText(confirmText);
        tvConfirm.setGravity(Gravity.CENTER);
        tvConfirm.setPadding(pad, pad, pad, pad);
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // The popup always closes after confirm in this stub, whereas the library closes it
            // only while its autoDismiss setting is on, which is the default.
            dismiss();
        });
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        addView(box);
    }
}
