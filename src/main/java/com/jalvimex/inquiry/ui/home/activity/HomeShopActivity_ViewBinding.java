/*
 * Connects HomeShopActivity's view fields to the views in a root view and sends clicks on six of
 * them to one handler. The constructor looks up each view by id and stores it into the activity's
 * field. It then attaches a debouncing click listener that calls HomeShopViewClickListener with
 * the clicked view. unbind reverses this by clearing the activity's fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity plus one extra reference per clickable view, because unbind still needs those
 * views after it has cleared the activity's fields.
 */
public class HomeShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second unbind call.
   */
  public HomeShopActivity target;
  /**
   * These six fields exist only so unbind can remove their click listeners; the activity's own
   * fields are already null by that point.
   */
  public View viewIvBack;
  public View viewTvSearch;
  public View viewTvFilterNearby;
  public View viewTvFilterPrice;
  public View viewTvFilterDistance;
  public View viewTvFilterStore;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public HomeShopActivity_ViewBinding(HomeShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout or the view is of a different
   * type, so the layout and the field types must match.
   */
  public HomeShopActivity_ViewBinding(final HomeShopActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlvTitle = Utils.findRequiredViewAsType(source, R.id.rlv_title, "field 'rlvTitle'", RecyclerView.class);
    // One local is reused for every clickable view: it is fetched untyped, cast into the field,
    // saved for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'HomeShopViewClickListener'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous debounced
    // click is still being handled, which prevents double taps.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        // All six clickable views share this handler, so it has to tell them apart with v.getId().
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'HomeShopViewClickListener'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_nearby, "field 'tvFilterNearby' and method 'HomeShopViewClickListener'");
    target.tvFilterNearby = Utils.castView(view, R.id.tv_filter_nearby, "field 'tvFilterNearby'", TextView.class);
    viewTvFilterNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_price, "field 'tvFilterPrice' and method 'HomeShopViewClickListener'");
    target.tvFilterPrice = Utils.castView(view, R.id.tv_filter_price, "field 'tvFilterPrice'", TextView.class);
    viewTvFilterPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    // The title row gets a field but no listener, so it has no matching entry in unbind's listener
    // cleanup.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_distance, "field 'tvFilterDistance' and method 'HomeShopViewClickListener'");
    // The layout must declare this id as a ShapeTextView rather than a plain TextView, or the cast
    // throws.
    target.tvFilterDistance = Utils.castView(view, R.id.tv_filter_distance, "field 'tvFilterDistance'", ShapeTextView.class);
    viewTvFilterDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_store, "field 'tvFilterStore' and method 'HomeShopViewClickListener'");
    target.tvFilterStore = Utils.castView(view, R.id.tv_filter_store, "field 'tvFilterStore'", ShapeTextView.class);
    viewTvFilterStore = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local first so the instance field can be cleared before the activity's
    // fields are nulled.
    HomeShopActivity target = this.target;
    // A second unbind on the same binding ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.rlvTitle = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.tvFilterNearby = null;
    target.tvFilterPrice = null;
    target.llTitle = null;
    target.tvFilterDistance = null;
    target.tvFilterStore = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through its captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvFilterNearby.setOnClickListener(null);
    viewTvFilterNearby = null;
    viewTvFilterPrice.setOnClickListener(null);
    viewTvFilterPrice = null;
    viewTvFilterDistance.setOnClickListener(null);
    viewTvFilterDistance = null;
    viewTvFilterStore.setOnClickListener(null);
    viewTvFilterStore = null;
  }
}
