/*
 * Looks up the four views of CircleAddLocationActivity under a root view, assigns them to its
 * fields, and sends clicks on iv_back to searchClickListener. The iv_back view is also kept in
 * ivBackView, so unbind can detach its listener after the fields are cleared.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CircleAddLocationActivity_ViewBinding implements Unbinder {
  public CircleAddLocationActivity target;

  public View ivBackView;

  public CircleAddLocationActivity_ViewBinding(CircleAddLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleAddLocationActivity_ViewBinding(final CircleAddLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because the same instance serves both the ivBack field and
    // the click listener. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'searchClickListener'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not reach
    // searchClickListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClickListener(v);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleAddLocationActivity target = this.target;
    // target also marks whether the bindings are live: null means unbind already ran, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
