/*
 * Finds the open-address activity's six views in a root view, assigns them to its fields, and
 * routes clicks on the back icon and the located-city label to SearchOpenAddressClickListener.
 * unbind nulls the fields and detaches both click listeners; it may run only once.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeOpenAddressActivity_ViewBinding implements Unbinder {
  public HomeOpenAddressActivity target;

  /**
   * The two clickable views are also kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  public View view7f090270;

  public View view7f0906be;

  public HomeOpenAddressActivity_ViewBinding(HomeOpenAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeOpenAddressActivity_ViewBinding(final HomeOpenAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split because the same view serves both as a typed field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'SearchOpenAddressClickListener'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090270 = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession before
    // they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SearchOpenAddressClickListener(v);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location_city, "field 'tvLocationCity' and method 'SearchOpenAddressClickListener'");
    target.tvLocationCity = Utils.castView(view, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SearchOpenAddressClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeOpenAddressActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.tvLocationCity = null;

    // Clearing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
  }
}
