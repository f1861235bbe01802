// Stand-in for FlycoDialog (com.flyco.dialog.widget.NormalDialog), not served here.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

/**
 * A message with one to three buttons (left, right, middle). A button calls its listener, or
 * closes the dialog when it has none.
 */
public class NormalDialog extends Dialog {

    private String content;
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定", "继续"};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private LinearLayout root;
    private boolean dismissing;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog btnNum(int btnNum) {
        this.btnNum = btnNum;
        return this;
    }

    public NormalDialog btnText(String... btnTexts) {
        for (int i = 0; i < btnTexts.length && i < this.btnTexts.length; i++) {
            this.btnTexts[i] = btnTexts[i];
        }
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    public NormalDialog showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return this;
    }

    public NormalDialog dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        // Only the content is shown here; FlycoDialog's NormalDialog also shows a title above it
        // by default.
        TextView tvContent = new TextView(getContext());
        tvContent.setText(content);
        tvContent.setPadding(0, 0, 0, pad);
        root.addView(tvContent);
        LinearLayout buttons = new LinearLayout(getContext());
        // Buttons are placed in index order, so with three buttons the middle text (index 2) ends
        // up at the right edge; FlycoDialog places it between the left and right buttons.
        for (int i = 0; i < btnNum; i++) {
            TextView button = new TextView(getContext());
            button.setText(btnTexts[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad / 2, pad, pad / 2);
            final OnBtnClickL listener = i < listeners.length ? listeners[i] : null;
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (showAnim != null) {
            showAnim.playOn(root, null);
        }
    }

    @Override
    public void dismiss() {
        if (dismissAnim == null || dismissing || root == null) {
            super.dismiss();
            return;
        }
        dismissing = true;
        dismissAnim.playOn(root, () -> {
            dismissing = false;
            NormalDialog.super.dismiss();
        });
    }
}
