/*
 * Binds CircleFansActivity's list, load-state layout and refresh layout by id, searching either
 * the window decor view or a given root, and unbind nulls those three fields.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

/**
 * Keeps the activity only until unbind, so that a second unbind can be detected.
 */
public class CircleFansActivity_ViewBinding implements Unbinder {
  public CircleFansActivity target;

  public CircleFansActivity_ViewBinding(CircleFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleFansActivity_ViewBinding(CircleFansActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleFansActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
