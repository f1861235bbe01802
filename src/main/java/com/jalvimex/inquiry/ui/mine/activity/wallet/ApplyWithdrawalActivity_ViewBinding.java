/*
 * ButterKnife binding for ApplyWithdrawalActivity: it finds the tab layout and pager by id under
 * the given root view and writes them into the activity's fields, and unbind clears them again.
 */
package com.jalvimex.inquiry.ui.mine.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class ApplyWithdrawalActivity_ViewBinding implements Unbinder {
  public ApplyWithdrawalActivity target;

  @UiThread
  public ApplyWithdrawalActivity_ViewBinding(ApplyWithdrawalActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWithdrawalActivity_ViewBinding(ApplyWithdrawalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyWithdrawalActivity target = this.target;
    // A second unbind call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
