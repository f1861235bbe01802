/*
 * Binds the views of a home fragment's layout to that fragment's fields and sends clicks on four
 * of them to one fragment method, following ButterKnife's Unbinder contract. The constructor finds
 * each view under the given root and stores it in the fragment. For each clickable view it also
 * keeps the view in a field here and attaches a debounced listener. unbind() undoes this once: it
 * drops the fragment reference, nulls every bound field and detaches each listener it attached, so
 * it must follow construction and may run only once per instance.
 */
package com.jalvimex.inquiry.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.widget.AutoHeightViewPager;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. It is non-null from construction until unbind(), and that nullness is
   * the only guard against a second unbind().
   */
  public HomeFragment target;

  /**
   * Each view that received a click listener is kept here as a plain View, because unbind() only
   * needs setOnClickListener(null). All four fields are null after unbind().
   */
  public View view7f090698;

  public View view7f0906cd;

  public View view7f0906cf;

  public View view7f0906bc;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // The local holds the untyped result of each clickable view's lookup. The same object is then
    // type-checked into the fragment field, stored here and given a listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", MarqueeView.class);
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", RecyclerView.class);
    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlvRecommend'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoHeightViewPager.class);
    // findRequiredView and castView fail with an exception quoting the description string if the
    // id is missing under source or the view is not the field's type. A layout change therefore
    // fails at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearch' and method 'homeFragmentMainJiaTiangClickListener'");
    target.tvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    view7f090698 = view;
    // The listener captures the constructor's target, not this.target, so it keeps the fragment
    // reachable until unbind() removes it. DebouncingOnClickListener drops a click that arrives
    // before the main thread has re-enabled clicks after an earlier one from any such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call this same fragment method, so the clicked view passed in is the
        // only thing that tells them apart.
        target.homeFragmentMainJiaTiangClickListener(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_home_notice, "field 'tvMoreHomeNotice' and method 'homeFragmentMainJiaTiangClickListener'");
    target.tvMoreHomeNotice = Utils.castView(view, R.id.tv_more_home_notice, "field 'tvMoreHomeNotice'", TextView.class);
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeFragmentMainJiaTiangClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_home_shop, "field 'tvMoreHomeShop' and method 'homeFragmentMainJiaTiangClickListener'");
    target.tvMoreHomeShop = Utils.castView(view, R.id.tv_more_home_shop, "field 'tvMoreHomeShop'", TextView.class);
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeFragmentMainJiaTiangClickListener(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'homeFragmentMainJiaTiangClickListener'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view7f0906bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeFragmentMainJiaTiangClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // this.target is cleared before anything else. A second call therefore stops here instead of
    // dereferencing the view fields below, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.banner = null;
    target.notice = null;
    target.rlvTypes = null;
    target.rlvRecommend = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvHomeSearch = null;
    target.llTitle = null;
    target.tvMoreHomeNotice = null;
    target.tvMoreHomeShop = null;
    target.scrollView = null;
    target.tvLocation = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment. Views that outlive this binding then no longer keep the fragment alive.
    view7f090698.setOnClickListener(null);
    view7f090698 = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
  }
}
