/*
 * Finds the collection screen's tab strip and pager under the given root view, stores them in the
 * activity's fields and clears them again in unbind.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class MyCenterCollectionActivity_ViewBinding implements Unbinder {
  public MyCenterCollectionActivity target;

  /**
   * With only the activity given, the whole window's decor view is searched.
   */
  public MyCenterCollectionActivity_ViewBinding(MyCenterCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterCollectionActivity_ViewBinding(MyCenterCollectionActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCenterCollectionActivity target = this.target;
    // The target reference is dropped on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
