/*
 * Looks up MyInquiryHistoryActivity's tab layout and view pager in the given view tree and assigns
 * them to the activity. It fails at construction if either id is missing or has the wrong type.
 * unbind clears both fields and may run only once.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

/**
 * 问答记录
 */
public class MyInquiryHistoryActivity_ViewBinding implements Unbinder {
  public MyInquiryHistoryActivity target;

  public MyInquiryHistoryActivity_ViewBinding(MyInquiryHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInquiryHistoryActivity_ViewBinding(MyInquiryHistoryActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyInquiryHistoryActivity target = this.target;
    // Throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
