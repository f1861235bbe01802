/*
 * Centered popup with cancel and confirm buttons. Confirming opens a Vip1Dialog with the stored
 * token and then closes this popup. When the token is empty, confirming does nothing.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;

import app.ui.util.EmptyUtils;
import com.lxj.xpopup.XPopup;

public class InviteCodeDialog extends CenterPopupView {
    /**
     * Filled only if InviteCodeDialog_ViewBinding is run for this dialog. onCreate uses its own
     * local lookups instead.
     */
    @BindView(R.id.tv_cancle)
    public ShapeTextView tvCancle;
    @BindView(R.id.tv_sure)
    public ShapeTextView tvSure;
    public String token;

    public InviteCodeDialog(@NonNull Context context, String token) {
        super(context);
        this.token = token;
    }

    private void dispalyVipDialog() {
        BasePopupView basePopupView = new Vip1Dialog(getContext(), token);
        // The builder registers its popup settings on basePopupView through asCustom. show() is
        // then called on that same instance.
        new XPopup.Builder(getContext())
                .asCustom(basePopupView);
        basePopupView.show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ShapeTextView tvCancle = findViewById(R.id.tv_cancle);
        ShapeTextView tvSure = findViewById(R.id.tv_sure);
        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(token)) {
                    // The next popup is shown before this one is dismissed.
                    dispalyVipDialog();
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_code;
    }
}
