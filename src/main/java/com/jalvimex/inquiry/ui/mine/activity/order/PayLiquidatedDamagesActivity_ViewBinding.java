/*
 * Binds the activity's four @BindView fields to views found under a root view and nulls them again
 * on unbind, so it must be built after the layout is set.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class PayLiquidatedDamagesActivity_ViewBinding implements Unbinder {

    public PayLiquidatedDamagesActivity target;


    public PayLiquidatedDamagesActivity_ViewBinding(PayLiquidatedDamagesActivity target) {
        // Uses the window's decor view as the search root, which covers the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public PayLiquidatedDamagesActivity_ViewBinding(PayLiquidatedDamagesActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception if the id is absent or the view has another type.
        target.rlvDay = Utils.findRequiredViewAsType(source, R.id.rlv_day, "field 'rlvDay'", RecyclerView.class);
        target.rlvTime = Utils.findRequiredViewAsType(source, R.id.rlv_time, "field 'rlvTime'", RecyclerView.class);
        target.tvNeedPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_money, "field 'tvNeedPayMoney'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        PayLiquidatedDamagesActivity target = this.target;
        // A second unbind call throws, because target is cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlvDay = null;
        target.rlvTime = null;
        target.tvNeedPayMoney = null;
        target.tvPay = null;
    }

}
