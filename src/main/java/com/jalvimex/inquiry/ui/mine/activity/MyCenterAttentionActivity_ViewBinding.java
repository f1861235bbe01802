/*
 * Looks up MyCenterAttentionActivity's tab bar and pager by id, assigns them into its fields, and
 * unbind nulls them again. Both views are required, so a layout without either throws during
 * binding, and a second unbind throws.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class MyCenterAttentionActivity_ViewBinding implements Unbinder {
  public MyCenterAttentionActivity target;

  @UiThread
  public MyCenterAttentionActivity_ViewBinding(MyCenterAttentionActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterAttentionActivity_ViewBinding(MyCenterAttentionActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
