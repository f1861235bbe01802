/*
 * Binds MyCenterBusnicessOrderActivity's tab bar and pager by ID, searching the decor view or a
 * given root, and nulls both fields on unbind.
 */
package com.jalvimex.inquiry.ui.mine.activity.busnicessorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class MyCenterBusnicessOrderActivity_ViewBinding implements Unbinder {
  public MyCenterBusnicessOrderActivity target;

  public MyCenterBusnicessOrderActivity_ViewBinding(MyCenterBusnicessOrderActivity target) {
    // Searching from the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterBusnicessOrderActivity_ViewBinding(MyCenterBusnicessOrderActivity target,
      View source) {
    this.target = target;

    // Throws on a missing ID or a wrong view type, which leaves viewpager unassigned.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCenterBusnicessOrderActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
