/*
 * Fills the service list activity's view fields from its layout and sends clicks on the three
 * filter views to one activity handler. Each view is found by id under a root view and cast to its
 * field's type. The three clickable views are also kept here, so that unbind can detach their
 * listeners after it has nulled the activity's fields. unbind may run only once, and a second call
 * throws IllegalStateException.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class HomeMoreServiceActivity_ViewBinding implements Unbinder {
  public HomeMoreServiceActivity target;

  /**
   * This field and the two below it keep the filter views, so their listeners can be removed after
   * the activity's copies are cleared.
   */
  public View filterAllClickView;

  public View filterPriceClickView;

  public View filterDistanceClickView;

  public HomeMoreServiceActivity_ViewBinding(HomeMoreServiceActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMoreServiceActivity_ViewBinding(final HomeMoreServiceActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlvTitle = Utils.findRequiredViewAsType(source, R.id.rlv_title, "field 'rlvTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_all, "field 'tvFilterAll' and method 'MoreServiceViewClickListener'");
    target.tvFilterAll = Utils.castView(view, R.id.tv_filter_all, "field 'tvFilterAll'", TextView.class);
    filterAllClickView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three filters share this handler, which must tell them apart from the View passed
        // in.
        target.MoreServiceViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_price, "field 'tvFilterPrice' and method 'MoreServiceViewClickListener'");
    target.tvFilterPrice = Utils.castView(view, R.id.tv_filter_price, "field 'tvFilterPrice'", TextView.class);
    filterPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.MoreServiceViewClickListener(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_distance, "field 'tvFilterDistance' and method 'MoreServiceViewClickListener'");
    // Unlike the other two filters, this view is cast to ShapeTextView, so the layout must declare
    // that type, or the cast fails when binding.
    target.tvFilterDistance = Utils.castView(view, R.id.tv_filter_distance, "field 'tvFilterDistance'", ShapeTextView.class);
    filterDistanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.MoreServiceViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMoreServiceActivity target = this.target;
    // Guards against a second unbind; the target is cleared before the fields, so a repeat call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.rlvTitle = null;
    target.tvFilterAll = null;
    target.tvFilterPrice = null;
    target.rlTitle = null;
    target.tvFilterDistance = null;

    // The listeners are detached through the references held here, because the activity's fields
    // are already null.
    filterAllClickView.setOnClickListener(null);
    filterAllClickView = null;
    filterPriceClickView.setOnClickListener(null);
    filterPriceClickView = null;
    filterDistanceClickView.setOnClickListener(null);
    filterDistanceClickView = null;
  }
}
