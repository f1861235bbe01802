/*
 * Finds the fragment's three views by id in the inflated layout, stores them in its fields, and
 * clears them again on unbind. The constructor must run before the fragment uses those views, and
 * unbind may run only once.
 */
package com.jalvimex.inquiry.ui.mine.fragment.allorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class AllOrderSureFragment_ViewBinding implements Unbinder {
  public AllOrderSureFragment target;

  public AllOrderSureFragment_ViewBinding(AllOrderSureFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view makes binding fail with a
    // message naming the field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllOrderSureFragment target = this.target;
    // A second unbind throws an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
