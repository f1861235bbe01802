/*
 * Bottom popup that collects the phone number of the person an item is transferred to. Pressing
 * submit closes the popup first and then either shows a toast for an empty field or passes the
 * entered text to the listener.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.jalvimex.inquiry.R;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

public class GiveAwayDialog extends BottomPopupView {
    /**
     * Must be set before the user submits, because the submit handler calls it without a null
     * check.
     */
    public OnGiveAwayListener onGiveAwayListener;

    public GiveAwayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView cancle = findViewById(R.id.iv_cancle);
        EditText et_Phne = findViewById(R.id.et_phone);

        cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        View sumbit = findViewById(R.id.tv_sumbit);
        sumbit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is already closed when validation runs, so an empty number shows the
                // toast and the dialog has to be opened again.
                dialog.dismiss();
                if (EmptyUtils.isEmpty(et_Phne.getText().toString())) {
                    ToastUtil2.show(getContext(), "请填写你要转赠对象的电话号码");
                    return;
                }

                // The text is passed on as typed; only emptiness is checked.
                onGiveAwayListener.getGiveAwayPhone(et_Phne.getText().toString());
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_give_away;
    }

    public void setOnGiveAwayListener(OnGiveAwayListener onGiveAwayListener) {
        this.onGiveAwayListener = onGiveAwayListener;
    }

    public interface OnGiveAwayListener {
        void getGiveAwayPhone(String phone);
    }
}
