/*
 * Binds the circle post list's tab bar and pager to the activity's tabLayout and viewpager fields.
 * Lookups run under the window decor view unless a root is given, and they throw if an id is
 * missing or has the wrong view type. unbind nulls both fields and the target, and a second unbind
 * throws.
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

public class MyCenterMyPostCircleListActivity_ViewBinding implements Unbinder {
  public MyCenterMyPostCircleListActivity target;

  @UiThread
  public MyCenterMyPostCircleListActivity_ViewBinding(
      MyCenterMyPostCircleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterMyPostCircleListActivity_ViewBinding(MyCenterMyPostCircleListActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterMyPostCircleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
