/*
 * Assigns CircleAttentionsActivity's tabLayout and viewpager from the views with ids tabLayout and
 * viewpager under a root view, which defaults to the window's decor view. unbind sets both fields
 * and the stored target to null, so a second call throws IllegalStateException.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class CircleAttentionsActivity_ViewBinding implements Unbinder {
  public CircleAttentionsActivity target;

  public CircleAttentionsActivity_ViewBinding(CircleAttentionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleAttentionsActivity_ViewBinding(CircleAttentionsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view with that id is missing or has another type, so the
    // layout must contain both views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleAttentionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
