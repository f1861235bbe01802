/*
 * Connects a HomeServiceFragment to the views in its inflated layout and later releases them. The
 * constructor looks up each required view by id and stores it in the fragment's field. For four
 * clickable views it installs a debouncing listener that forwards the click to the fragment's
 * ServiceViewClickListener. Those four views are also kept in this object's own fields, because
 * unbind must still reach them to remove the listeners after the fragment's fields are cleared.
 * The constructor must run before the fragment uses these fields, and unbind may run only once.
 */
package com.jalvimex.inquiry.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.CustomerRecyclerView;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class HomeServiceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public HomeServiceFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  public View viewFilterNearby;

  public View viewFilterPrice;

  public View viewFilterServiceNum;

  public View viewMoreHomeService;

  public HomeServiceFragment_ViewBinding(final HomeServiceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view is not of the given type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Found as a plain View first, so the same reference can be cast into the fragment field and
    // also stored here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_filter_nearby, "field 'tvFilterNearby' and method 'ServiceViewClickListener'");
    target.tvFilterNearby = Utils.castView(view, R.id.tv_filter_nearby, "field 'tvFilterNearby'", ShapeTextView.class);
    viewFilterNearby = view;
    // All four views forward to the same fragment method, with the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ServiceViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_price, "field 'tvFilterPrice' and method 'ServiceViewClickListener'");
    target.tvFilterPrice = Utils.castView(view, R.id.tv_filter_price, "field 'tvFilterPrice'", ShapeTextView.class);
    viewFilterPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ServiceViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_service_num, "field 'tvFilterServiceNum' and method 'ServiceViewClickListener'");
    target.tvFilterServiceNum = Utils.castView(view, R.id.tv_filter_service_num, "field 'tvFilterServiceNum'", ShapeTextView.class);
    viewFilterServiceNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ServiceViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_home_service, "field 'tvMoreHomeService' and method 'ServiceViewClickListener'");
    target.tvMoreHomeService = Utils.castView(view, R.id.tv_more_home_service, "field 'tvMoreHomeService'", TextView.class);
    viewMoreHomeService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ServiceViewClickListener(v);
      }
    });
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", CustomerRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeServiceFragment target = this.target;
    // Throws on a repeat call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.tvFilterNearby = null;
    target.tvFilterPrice = null;
    target.tvFilterServiceNum = null;
    target.tvMoreHomeService = null;
    target.rlvTypes = null;

    // Each anonymous listener captures the fragment, so it is removed before the stored view
    // reference is dropped.
    viewFilterNearby.setOnClickListener(null);
    viewFilterNearby = null;
    viewFilterPrice.setOnClickListener(null);
    viewFilterPrice = null;
    viewFilterServiceNum.setOnClickListener(null);
    viewFilterServiceNum = null;
    viewMoreHomeService.setOnClickListener(null);
    viewMoreHomeService = null;
  }
}
