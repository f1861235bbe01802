/*
 * Centered popup that inflates the delete-order layout and, in init, looks up its content, cancel
 * and confirm text views.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;

public class DelOrderDialog extends CenterPopupView {
    public DelOrderDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_del_order;
    }

    @Override
    public void init() {
        super.init();

        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancle = findViewById(R.id.tv_cancle);
        TextView tvSure = findViewById(R.id.tv_sure);
    }
}
