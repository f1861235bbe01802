/*
 * Looks up the tab bar, the pager and the integral text view by ID and assigns them to
 * MyRewardHistoryActivity's public fields. unbind sets the same fields back to null.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class MyRewardHistoryActivity_ViewBinding implements Unbinder {
  public MyRewardHistoryActivity target;

  public MyRewardHistoryActivity_ViewBinding(MyRewardHistoryActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyRewardHistoryActivity_ViewBinding(MyRewardHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, so any fields after a
    // failing one stay unassigned.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvRewardIntegral = Utils.findRequiredViewAsType(source, R.id.tv_reward_integral, "field 'tvRewardIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRewardHistoryActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvRewardIntegral = null;
  }
}
