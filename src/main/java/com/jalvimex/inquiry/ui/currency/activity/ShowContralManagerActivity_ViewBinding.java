/*
 * Binds the tab layout and pager of ShowContralManagerActivity by id, and clears both fields on
 * unbind. Either lookup throws if its view is missing or has a different type. unbind clears
 * target, so a second call throws IllegalStateException.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.view.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class ShowContralManagerActivity_ViewBinding implements Unbinder {
  public ShowContralManagerActivity target;

  public ShowContralManagerActivity_ViewBinding(ShowContralManagerActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShowContralManagerActivity_ViewBinding(ShowContralManagerActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    ShowContralManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
