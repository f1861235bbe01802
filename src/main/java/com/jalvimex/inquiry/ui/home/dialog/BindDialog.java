/*
 * Centered popup prompting the user to bind an account: its cancel button closes it, and its bind
 * button opens the bind-account screen through Goto.
 */
package com.jalvimex.inquiry.ui.home.dialog;

import android.content.Context;
import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;

import app.ui.util.EmptyUtils;

public class BindDialog extends CenterPopupView {
    public BindDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ShapeTextView goBind = findViewById(R.id.tv_go_bind_account);
        ShapeTextView cancel = findViewById(R.id.tv_cancle);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        goBind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigating does not dismiss the popup; only the cancel button closes it.
                if (EmptyUtils.isNotEmpty(getContext())) {
                    Goto.goToBindAccount(getContext());
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        // Layout inflated for this popup; it must contain tv_go_bind_account and tv_cancle, which
        // onCreate looks up.
        return R.layout.dialog_bind_account;
    }
}
