/*
 * A bottom popup that offers actions on a circle: an attention switch, an off-attention switch, a
 * chat button, a complaint link and cancel. init looks up the views from dialog_circle_more and
 * wires each one. Results reach the caller through two listener interfaces, which the caller sets
 * before the user acts. The off-attention switch is wired only when setOnClic runs, and that call
 * must come after init, because it uses the switch that init stores in switchOffAttention.
 */
package com.jalvimex.inquiry.ui.currency.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;

import app.ui.util.EmptyUtils;

/**
 * 圈子的更多dialog。
 */
public class CircleMoreDialog extends BottomPopupView {

    /**
     * Receives the switch_attention result and the chat request. onCircleMoreClick is only ever
     * called with true, because the switch handler calls it only when the switch becomes checked.
     */
    public interface OnCircleMoreDialogClickListener {
        void onCircleMoreClick(boolean flag);
        //聊天
        void onCircleMoreChat();
    }

    /**
     * 关注
     */
    public interface OnCircleMoreAttentionClickListener {
        /**
         * Receives the off-attention result wired up by setOnClic. flag is always true for the
         * same reason as onCircleMoreClick.
         */
        void onCircleMoreAttentionClick(boolean flag);
    }

    public OnCircleMoreDialogClickListener onCircleMoreDialogClickListener;
    public OnCircleMoreAttentionClickListener onCircleMoreAttentionClickListener;

    /**
     * Kept as a field, unlike the other views, so that setOnClic can reach it after init. It is
     * null until init has run.
     */
    public Switch switchOffAttention;

    public CircleMoreDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_circle_more;
    }

    @Override
    public void init() {
        super.init();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        Switch switchAttention = findViewById(R.id.switch_attention);
        TextView tvStartChat = findViewById(R.id.tv_start_chat);
        TextView tvToushu = findViewById(R.id.tv_toushu);

        switchOffAttention = findViewById(R.id.switch_off_attention);

        //点击关闭dialog
        switchAttention.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking does nothing. Checking closes the popup first and then notifies the
                // listener, if one is set, so the popup closes even when nobody listens.
                if (isChecked){
                    dialog.dismiss();
                    if (EmptyUtils.isNotEmpty(onCircleMoreDialogClickListener)){
                        onCircleMoreDialogClickListener.onCircleMoreClick(isChecked);
                    }
                }
            }
        });

        //点击取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //给ta发消息
        tvStartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing. In both cases the popup stays open,
                // because nothing here dismisses it.
                if (EmptyUtils.isEmpty(onCircleMoreDialogClickListener)){
                    return;
                }
                onCircleMoreDialogClickListener.onCircleMoreChat();
            }
        });

        tvToushu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the complaint screen with the popup's context and leaves the popup shown.
                Goto.goToServiceComplain(getContext());
            }
        });
    }

    /**
     * 设置更多的监听的点击
     */
    public void setOnCircleMoreDialogClickListener(OnCircleMoreDialogClickListener onCircleMoreDialogClickListener){
        this.onCircleMoreDialogClickListener = onCircleMoreDialogClickListener;
    }

    /**
     * 设置关注的监听
     */
    public void setOnCircleMoreAttentionClickListener(OnCircleMoreAttentionClickListener onCircleMoreAttentionClickListener){
        this.onCircleMoreAttentionClickListener = onCircleMoreAttentionClickListener;
    }

    /**
     * 设置点击
     */
    public void setOnClic(boolean isAttention){
        // The switch shows the inverse of isAttention: for example, true leaves it unchecked. The
        // state is set before this listener is attached, so the starting value does not reach
        // onCircleMoreAttentionClick through it.
        switchOffAttention.setChecked(!isAttention);

        switchOffAttention.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // As with switch_attention, only a change to checked closes the popup and reports
                // to the listener.
                if (isChecked){
                    dismiss();
                    if (EmptyUtils.isNotEmpty(onCircleMoreAttentionClickListener)){
                        onCircleMoreAttentionClickListener.onCircleMoreAttentionClick(isChecked);
                    }
                }
            }
        });
    }

}
