/*
 * Bottom popup that offers four share targets and a cancel button, and passes the chosen target to
 * a listener as a numeric code. onCreate finds the views in the dialog_share layout. It wires each
 * target row to dismiss the popup and then call share with its code, 1 to 4, as listed in the
 * interface comment. Cancel only dismisses. The listener is read at click time, so
 * setOnShareDialogListener may be called before or after the popup is built.
 */
package com.jalvimex.inquiry.ui.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalvimex.inquiry.R;

import app.ui.util.EmptyUtils;

public class ShareDialog extends BottomPopupView {

    public OnShareDialogListener onShareDialogListener;

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view is cast to ShapeTextView, so the tv_cancle id must refer to that type, or a
        // ClassCastException is thrown here.
        TextView tvCancle = (ShapeTextView) findViewById(R.id.tv_cancle);

        LinearLayout llWechat = findViewById(R.id.ll_wechat);
        LinearLayout llWechatFriends = findViewById(R.id.ll_wechat_friends);
        LinearLayout llQq = findViewById(R.id.ll_qq);
        LinearLayout llQqKongjian = findViewById(R.id.ll_qq_kongjian);

        llWechat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a share click returns before dismissing, so the popup
                // stays open.
                if (EmptyUtils.isEmpty(onShareDialogListener)) {
                    return;
                }
                // Dismiss is requested before share is called, so the listener always runs after
                // the popup has been told to close.
                dialog.dismiss();
                onShareDialogListener.share(1);
            }
        });

        llWechatFriends.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isEmpty(onShareDialogListener)) {
                    return;
                }
                dialog.dismiss();
                onShareDialogListener.share(2);
            }
        });

        llQq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isEmpty(onShareDialogListener)) {
                    return;
                }
                dialog.dismiss();
                onShareDialogListener.share(3);
            }
        });

        llQqKongjian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isEmpty(onShareDialogListener)) {
                    return;
                }
                dialog.dismiss();
                onShareDialogListener.share(4);
            }
        });

        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses without checking the listener, so it works even when no
                // listener is set.
                dialog.dismiss();
            }
        });
    }

    public void setOnShareDialogListener(OnShareDialogListener onShareDialogListener) {
        this.onShareDialogListener = onShareDialogListener;
    }

    public interface OnShareDialogListener {
        /**
         * 开始分享
         *
         * @param type 1：ll_wechat、2：ll_wechat_friends、3：ll_qq、4：ll_qq_kongjian
         */
        void share(int type);
    }
}
