/*
 * Binds a home fragment's views to its fields. It covers the same header views as
 * HomeFragment_ViewBinding except the pager, plus three list sections, each with filter chips, a
 * "more" link, a content list, a load-state layout and a container. Eighteen views get a debounced
 * click listener: six call homeFragmentMainJiaTiangClickListener and twelve call
 * HomeShopViewClickListener. Each clickable view is also kept in a field here so unbind() can
 * remove its listener. unbind() must follow construction and may run only once; it clears the
 * fragment reference, nulls every bound field, then detaches all eighteen listeners.
 */
package com.jalvimex.inquiry.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.CustomerRecyclerView;
import com.example.framwork.widget.LoadDataLayout;
import com.example.framwork.widget.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.youth.banner.Banner;

public class HomeNoViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. It is non-null between construction and unbind(), and unbind() relies
   * on that to reject a second call.
   */
  public HomeNoViewPagerFragment target;

  /**
   * Search, notice "more", shop "more" and location views: the header group whose clicks go to
   * homeFragmentMainJiaTiangClickListener. They are stored as plain View because unbind() only
   * detaches their listeners.
   */
  public View view7f090698;

  public View view7f0906cd;

  public View view7f0906cf;

  public View view7f0906bc;

  /**
   * Filter chips and "more" links of the three sections are kept in this and the following fields
   * through view7f0902f8. All of them call HomeShopViewClickListener.
   */
  public View view7f0902e8;

  public View view7f0902e9;

  public View view7f0902ea;

  public View view7f0902ee;

  public View view7f0902ef;

  public View view7f0902f0;

  public View view7f0902f1;

  public View view7f0902f5;

  public View view7f0902f6;

  public View view7f0902f7;

  public View view7f0902f8;

  /**
   * Left and right recommend arrows. They use the header click method, not the section one, even
   * though they are bound after the sections.
   */
  public View view7f0902ac;

  public View view7f0902ad;

  /**
   * Section one's distance chip. It is bound last, after the arrows, yet it calls
   * HomeShopViewClickListener like the rest of section one.
   */
  public View view7f0902e7;

  public HomeNoViewPagerFragment_ViewBinding(final HomeNoViewPagerFragment target, View source) {
    this.target = target;

    // The local is reused for each clickable view. It holds the untyped lookup result so the same
    // object can be type-checked into the fragment field, stored in a view field here and given a
    // listener.
    View view;
    // Each required lookup fails with an exception quoting its description string if the id is
    // missing under source or has another view type. Views set before the failing one stay
    // assigned on the fragment.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", MarqueeView.class);
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", RecyclerView.class);
    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlvRecommend'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The header block matches HomeFragment_ViewBinding field for field, except that no viewpager
    // field is looked up.
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearch' and method 'homeFragmentMainJiaTiangClickListener'");
    target.tvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    view7f090698 = view;
    // The listener closes over the constructor's target, keeping the fragment reachable until
    // unbind() detaches it. DebouncingOnClickListener ignores clicks until the main thread runs its
    // re-enable step, across all instances. Two quick taps on different chips can therefore
    // produce a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This method receives clicks from six views: four header views and two arrows. It can
        // tell them apart only by the view argument.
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
    // Each section is bound in the same pattern. Its filter chips and "more" link get listeners
    // and view fields. Its content list, load-state layout and container are looked up without
    // listeners.
    view = Utils.findRequiredView(source, R.id.layout1_tv_filter_nearby, "field 'layout1TvFilterNearby' and method 'HomeShopViewClickListener'");
    // Filter chips are cast to ShapeTextView, while "more" links are plain TextView. castView
    // rejects a layout where these types are swapped.
    target.layout1TvFilterNearby = Utils.castView(view, R.id.layout1_tv_filter_nearby, "field 'layout1TvFilterNearby'", ShapeTextView.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Twelve listeners share HomeShopViewClickListener across three sections, so the handler
        // must separate, for example, the three "nearby" chips by the view it receives.
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout1_tv_filter_score, "field 'layout1TvFilterScore' and method 'HomeShopViewClickListener'");
    target.layout1TvFilterScore = Utils.castView(view, R.id.layout1_tv_filter_score, "field 'layout1TvFilterScore'", ShapeTextView.class);
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout1_tv_more_shop, "field 'layout1TvMoreShop' and method 'HomeShopViewClickListener'");
    target.layout1TvMoreShop = Utils.castView(view, R.id.layout1_tv_more_shop, "field 'layout1TvMoreShop'", TextView.class);
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    // Section one's list, load-state layout and container have no listener and so no view7f field.
    // unbind() clears them only on the fragment.
    target.layout1RvContent = Utils.findRequiredViewAsType(source, R.id.layout1_rv_content, "field 'layout1RvContent'", RecyclerView.class);
    target.layout1LoaddataLayout = Utils.findRequiredViewAsType(source, R.id.layout1_loaddata_layout, "field 'layout1LoaddataLayout'", LoadDataLayout.class);
    target.llHome1 = Utils.findRequiredViewAsType(source, R.id.ll_home1, "field 'llHome1'", LinearLayout.class);
    // Section two filters by nearby, price and service count, and its "more" link is the
    // home-service one. That makes four listener views.
    view = Utils.findRequiredView(source, R.id.layout2_tv_filter_nearby, "field 'layout2TvFilterNearby' and method 'HomeShopViewClickListener'");
    target.layout2TvFilterNearby = Utils.castView(view, R.id.layout2_tv_filter_nearby, "field 'layout2TvFilterNearby'", ShapeTextView.class);
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2_tv_filter_price, "field 'layout2TvFilterPrice' and method 'HomeShopViewClickListener'");
    target.layout2TvFilterPrice = Utils.castView(view, R.id.layout2_tv_filter_price, "field 'layout2TvFilterPrice'", ShapeTextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2_tv_filter_service_num, "field 'layout2TvFilterServiceNum' and method 'HomeShopViewClickListener'");
    target.layout2TvFilterServiceNum = Utils.castView(view, R.id.layout2_tv_filter_service_num, "field 'layout2TvFilterServiceNum'", ShapeTextView.class);
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2_tv_more_home_service, "field 'layout2TvMoreHomeService' and method 'HomeShopViewClickListener'");
    target.layout2TvMoreHomeService = Utils.castView(view, R.id.layout2_tv_more_home_service, "field 'layout2TvMoreHomeService'", TextView.class);
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    // Sections two and three each also have a type list typed as CustomerRecyclerView, which
    // section one lacks.
    target.layout2RlvTypes = Utils.findRequiredViewAsType(source, R.id.layout2_rlv_types, "field 'layout2RlvTypes'", CustomerRecyclerView.class);
    target.layout2RvContent = Utils.findRequiredViewAsType(source, R.id.layout2_rv_content, "field 'layout2RvContent'", RecyclerView.class);
    target.layout2LoaddataLayout = Utils.findRequiredViewAsType(source, R.id.layout2_loaddata_layout, "field 'layout2LoaddataLayout'", LoadDataLayout.class);
    target.llHome2 = Utils.findRequiredViewAsType(source, R.id.ll_home2, "field 'llHome2'", LinearLayout.class);
    // Section three filters by nearby, reward and service count, and its "more" link is the doctor
    // one. Again four listener views.
    view = Utils.findRequiredView(source, R.id.layout3_tv_filter_nearby, "field 'layout3TvFilterNearby' and method 'HomeShopViewClickListener'");
    target.layout3TvFilterNearby = Utils.castView(view, R.id.layout3_tv_filter_nearby, "field 'layout3TvFilterNearby'", ShapeTextView.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3_tv_filter_reward, "field 'layout3TvFilterReward' and method 'HomeShopViewClickListener'");
    target.layout3TvFilterReward = Utils.castView(view, R.id.layout3_tv_filter_reward, "field 'layout3TvFilterReward'", ShapeTextView.class);
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3_tv_filter_service_num, "field 'layout3TvFilterServiceNum' and method 'HomeShopViewClickListener'");
    target.layout3TvFilterServiceNum = Utils.castView(view, R.id.layout3_tv_filter_service_num, "field 'layout3TvFilterServiceNum'", ShapeTextView.class);
    view7f0902f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3_tv_more_doctor, "field 'layout3TvMoreDoctor' and method 'HomeShopViewClickListener'");
    target.layout3TvMoreDoctor = Utils.castView(view, R.id.layout3_tv_more_doctor, "field 'layout3TvMoreDoctor'", TextView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    target.layout3RlvTypes = Utils.findRequiredViewAsType(source, R.id.layout3_rlv_types, "field 'layout3RlvTypes'", CustomerRecyclerView.class);
    target.layout3RvContent = Utils.findRequiredViewAsType(source, R.id.layout3_rv_content, "field 'layout3RvContent'", RecyclerView.class);
    target.layout3LoaddataLayout = Utils.findRequiredViewAsType(source, R.id.layout3_loaddata_layout, "field 'layout3LoaddataLayout'", LoadDataLayout.class);
    target.llHome3 = Utils.findRequiredViewAsType(source, R.id.ll_home3, "field 'llHome3'", LinearLayout.class);
    // Arrow views are cast to ImageView, and their clicks go to the header method. Together with
    // the four header views, that gives the six calls to homeFragmentMainJiaTiangClickListener.
    view = Utils.findRequiredView(source, R.id.iv_recommend_arrow_left, "field 'ivRecommendArrowLeft' and method 'homeFragmentMainJiaTiangClickListener'");
    target.ivRecommendArrowLeft = Utils.castView(view, R.id.iv_recommend_arrow_left, "field 'ivRecommendArrowLeft'", ImageView.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeFragmentMainJiaTiangClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommend_arrow_right, "field 'ivRecommendArrowRight' and method 'homeFragmentMainJiaTiangClickListener'");
    target.ivRecommendArrowRight = Utils.castView(view, R.id.iv_recommend_arrow_right, "field 'ivRecommendArrowRight'", ImageView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeFragmentMainJiaTiangClickListener(v);
      }
    });
    // Section one's distance chip is bound here, after everything else. This brings section one to
    // four listener views: nearby, score, "more" and distance.
    view = Utils.findRequiredView(source, R.id.layout1_tv_filter_distance, "field 'layout1TvFilterDistance' and method 'HomeShopViewClickListener'");
    target.layout1TvFilterDistance = Utils.castView(view, R.id.layout1_tv_filter_distance, "field 'layout1TvFilterDistance'", ShapeTextView.class);
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNoViewPagerFragment target = this.target;
    // this.target is cleared before any field. A repeated call therefore throws here instead of
    // hitting the view fields, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor is nulled here, including the views that
    // have no listener. After this, the binding leaves no view reference in the fragment.
    target.refreshLayout = null;
    target.banner = null;
    target.notice = null;
    target.rlvTypes = null;
    target.rlvRecommend = null;
    target.tabLayout = null;
    target.tvHomeSearch = null;
    target.llTitle = null;
    target.tvMoreHomeNotice = null;
    target.tvMoreHomeShop = null;
    target.scrollView = null;
    target.tvLocation = null;
    target.layout1TvFilterNearby = null;
    target.layout1TvFilterScore = null;
    target.layout1TvMoreShop = null;
    target.layout1RvContent = null;
    target.layout1LoaddataLayout = null;
    target.llHome1 = null;
    target.layout2TvFilterNearby = null;
    target.layout2TvFilterPrice = null;
    target.layout2TvFilterServiceNum = null;
    target.layout2TvMoreHomeService = null;
    target.layout2RlvTypes = null;
    target.layout2RvContent = null;
    target.layout2LoaddataLayout = null;
    target.llHome2 = null;
    target.layout3TvFilterNearby = null;
    target.layout3TvFilterReward = null;
    target.layout3TvFilterServiceNum = null;
    target.layout3TvMoreDoctor = null;
    target.layout3RlvTypes = null;
    target.layout3RvContent = null;
    target.layout3LoaddataLayout = null;
    target.llHome3 = null;
    target.ivRecommendArrowLeft = null;
    target.ivRecommendArrowRight = null;
    target.layout1TvFilterDistance = null;

    // Listener removal uses only this object's view fields, so its order relative to the block
    // above has no effect. Each removal drops the view's hold on the anonymous listener and
    // through it the fragment.
    view7f090698.setOnClickListener(null);
    view7f090698 = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    // The arrows and the distance chip are detached last, in the same order they were bound.
    // Together with the fields above, that makes all eighteen listeners removed.
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
  }
}
