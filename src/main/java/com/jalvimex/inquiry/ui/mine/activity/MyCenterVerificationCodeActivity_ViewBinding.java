/*
 * Fills the activity's tab layout and pager fields from its layout and nulls them again on unbind.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterVerificationCodeActivity_ViewBinding implements Unbinder {
  public MyCenterVerificationCodeActivity target;

  public MyCenterVerificationCodeActivity_ViewBinding(MyCenterVerificationCodeActivity target) {
    // With only the activity given, the lookup searches its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterVerificationCodeActivity_ViewBinding(MyCenterVerificationCodeActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCenterVerificationCodeActivity target = this.target;
    // Target is nulled on the first call, so unbinding twice throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
