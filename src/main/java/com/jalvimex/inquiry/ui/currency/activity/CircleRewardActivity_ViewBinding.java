/*
 * Binds the CircleRewardActivity views by resource id and routes clicks on four of them to the
 * activity's OnCircleRewardClickListener. The constructor looks up each view in order, writing the
 * typed ones into the activity's fields and keeping the clickable ones in this object. unbind
 * reverses that by nulling the activity fields and detaching each click listener, and it may run
 * only once per binding.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class CircleRewardActivity_ViewBinding implements Unbinder {
    public CircleRewardActivity target;

    public View tvAddView;
    public View tvDescView;
    public View llPayView;
    public View tvRewardHistoryView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole layout
     * can be found.
     */
    public CircleRewardActivity_ViewBinding(CircleRewardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CircleRewardActivity_ViewBinding(final CircleRewardActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent from source, and the cast variants
        // also throw if the view has another type; the quoted text only names the member in that
        // error.
        target.rlvGifts = Utils.findRequiredViewAsType(source, R.id.rlv_gifts, "field 'rlvGifts'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'OnCircleRewardClickListener'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        // DebouncingOnClickListener drops a click that arrives before a previous click has been
        // re-enabled on the main thread, so a rapid double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnCircleRewardClickListener(v);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'OnCircleRewardClickListener'");
        target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        tvDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnCircleRewardClickListener(v);
            }
        });
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'OnCircleRewardClickListener'");
        target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        llPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnCircleRewardClickListener(v);
            }
        });
        // tv_reward_history has no activity field, so this binding holds the only reference needed
        // to detach its listener later.
        view = Utils.findRequiredView(source, R.id.tv_reward_history, "method 'OnCircleRewardClickListener'");
        tvRewardHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnCircleRewardClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        CircleRewardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind hit the exception above.
        this.target = null;

        target.rlvGifts = null;
        target.tvAdd = null;
        target.tvNum = null;
        target.tvDesc = null;
        target.tvPayMoney = null;
        target.llPay = null;

        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvDescView.setOnClickListener(null);
        tvDescView = null;
        llPayView.setOnClickListener(null);
        llPayView = null;
        tvRewardHistoryView.setOnClickListener(null);
        tvRewardHistoryView = null;
    }
}
