/*
 * Finds the coupon wallet screen's tab strip and pager under the root view, assigns them to the
 * activity's fields and nulls them in unbind.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class MyCenterCouponActivity_ViewBinding implements Unbinder {
  public MyCenterCouponActivity target;

  public MyCenterCouponActivity_ViewBinding(MyCenterCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the lookup throw, naming the field.
   */
  public MyCenterCouponActivity_ViewBinding(MyCenterCouponActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCenterCouponActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
