/*
 * Fills PaySuccessActivity's view fields by looking up each id under a root view and casting it to
 * the field's type, and nulls them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so it needs the content view to be set already.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    public PaySuccessActivity target;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStartChat = Utils.findRequiredViewAsType(source, R.id.tv_start_chat, "field 'tvStartChat'", ShapeTextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ShapeTextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated call is detected by the check
        // above.
        this.target = null;

        target.tvTime = null;
        target.tvStartChat = null;
        target.tvBack = null;
        target.tvPayType = null;
        target.tvOrderNum = null;
        target.tvPrice = null;
        target.llPay = null;
    }
}
