/*
 * Binds the CircleRewardPayActivity layout: five views are written into the activity's fields, and
 * tv_pay also gets a debounced click listener that calls CirclePayOnClickListener. unbind nulls
 * those fields, removes the listener, and throws if called twice.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class CircleRewardPayActivity_ViewBinding implements Unbinder {
    public CircleRewardPayActivity target;

    /**
     * Kept here so unbind can detach the click listener after the activity field tvPay has been
     * cleared.
     */
    public View tvPayView;

    public CircleRewardPayActivity_ViewBinding(CircleRewardPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CircleRewardPayActivity_ViewBinding(final CircleRewardPayActivity target, View source) {
        this.target = target;

        View view;
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        // Looked up once and used both for the typed field and for the listener; a missing or
        // non-TextView view throws.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'CirclePayOnClickListener'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.CirclePayOnClickListener(v);
            }
        });
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", RadioButton.class);
        target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CircleRewardPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind fails at the check above instead of
        // clearing views again.
        this.target = null;

        target.llWx = null;
        target.llZfb = null;
        target.tvPay = null;
        target.ivWx = null;
        target.ivZfb = null;

        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
