/*
 * Same binding pattern for HomeShopFragment. The constructor fills the fragment's six view fields
 * and routes clicks on the score filter, the nearby filter and the more-shops view through
 * debouncing listeners to HomeShopViewClickListener. unbind clears those fields, removes the three
 * listeners and refuses a second call. Because this class assigns the fragment's fields directly,
 * those fields cannot be private. A new clickable view needs both a stored field here and a
 * matching cleanup line in unbind.
 */
package com.jalvimex.inquiry.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class HomeShopFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  public HomeShopFragment target;

  public View viewFilterScore;

  public View viewFilterNearby;

  public View viewMoreShop;

  public HomeShopFragment_ViewBinding(final HomeShopFragment target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names both the field and the click method, so a missing view reports which
    // binding needs it.
    view = Utils.findRequiredView(source, R.id.tv_filter_score, "field 'tvFilterScore' and method 'HomeShopViewClickListener'");
    target.tvFilterScore = Utils.castView(view, R.id.tv_filter_score, "field 'tvFilterScore'", ShapeTextView.class);
    viewFilterScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_nearby, "field 'tvFilterNearby' and method 'HomeShopViewClickListener'");
    target.tvFilterNearby = Utils.castView(view, R.id.tv_filter_nearby, "field 'tvFilterNearby'", ShapeTextView.class);
    viewFilterNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shop, "field 'tvMoreShop' and method 'HomeShopViewClickListener'");
    target.tvMoreShop = Utils.castView(view, R.id.tv_more_shop, "field 'tvMoreShop'", TextView.class);
    viewMoreShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.HomeShopViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.tvFilterScore = null;
    target.tvFilterNearby = null;
    target.tvMoreShop = null;

    // Each anonymous listener captures the fragment, so it is detached before the view reference
    // is dropped.
    viewFilterScore.setOnClickListener(null);
    viewFilterScore = null;
    viewFilterNearby.setOnClickListener(null);
    viewFilterNearby = null;
    viewMoreShop.setOnClickListener(null);
    viewMoreShop = null;
  }
}
