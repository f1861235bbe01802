/*
 * Binds an InquiryShopFragment to its layout: the constructor looks up seven views by id and
 * stores them in the fragment's fields. Three of them (tv_all, tv_store, tv_distance) also get a
 * click listener that forwards to the fragment's InquiryShopViewClickListener. The binding keeps
 * its own references to those three views. That way unbind, which may run only once, can still
 * detach the listeners after the fragment's fields have been cleared.
 */
package com.jalvimex.inquiry.ui.work.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InquiryShopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  public InquiryShopFragment target;

  /**
   * Kept apart from target.tvAll so that unbind can still reach the view and remove its listener.
   */
  public View tvAllView;

  public View tvStoreView;

  public View tvDistanceView;

  public InquiryShopFragment_ViewBinding(final InquiryShopFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType fails with the
    // quoted description, so a layout change shows up here at bind time.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'InquiryShopViewClickListener'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", ShapeTextView.class);
    tvAllView = view;
    // The debouncing listener drops rapid repeated taps. All three tabs share one handler, which
    // tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.InquiryShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'InquiryShopViewClickListener'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", ShapeTextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.InquiryShopViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'InquiryShopViewClickListener'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", ShapeTextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.InquiryShopViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that any later unbind call hits the exception
    // above.
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.rlTitle = null;
    target.tvAll = null;
    target.tvStore = null;
    target.tvDistance = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
  }
}
