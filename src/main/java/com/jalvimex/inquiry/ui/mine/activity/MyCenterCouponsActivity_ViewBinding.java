/*
 * Attaches the coupons screen's views to its fields and routes taps on tv_my_coupon to
 * MyCenterCouponsClickListener, and unbind undoes both. The clickable view is also kept in its own
 * field, so unbind can remove its listener after the activity's fields are cleared.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class MyCenterCouponsActivity_ViewBinding implements Unbinder {
  public MyCenterCouponsActivity target;

  public View tvMyCouponView;

  public MyCenterCouponsActivity_ViewBinding(MyCenterCouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterCouponsActivity_ViewBinding(final MyCenterCouponsActivity target, View source) {
    this.target = target;

    View view;
    target.rlvTitleTypes = Utils.findRequiredViewAsType(source, R.id.rlv_title_types, "field 'rlvTitleTypes'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the tvMyCoupon field and the click handler, and castView checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_my_coupon, "field 'tvMyCoupon' and method 'MyCenterCouponsClickListener'");
    target.tvMyCoupon = Utils.castView(view, R.id.tv_my_coupon, "field 'tvMyCoupon'", TextView.class);
    tvMyCouponView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.MyCenterCouponsClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCenterCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTitleTypes = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.tvMyCoupon = null;

    // Removing the listener drops the view's hold on this binding and on the activity. A repeated
    // unbind throws before it gets here.
    tvMyCouponView.setOnClickListener(null);
    tvMyCouponView = null;
  }
}
