/*
 * Centered popup that inflates the cancel-order layout and, in init, looks up its content, cancel
 * and confirm text views.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;

public class CancleOrderDialog extends CenterPopupView {
    public CancleOrderDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cancle_order;
    }

    @Override
    public void init() {
        super.init();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancle = findViewById(R.id.tv_cancle);
        TextView tvSure = findViewById(R.id.tv_sure);
    }
}
