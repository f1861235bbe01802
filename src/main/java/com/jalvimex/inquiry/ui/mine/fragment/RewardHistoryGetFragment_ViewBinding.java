/*
 * Fills the fragment's three view fields from its inflated layout and clears them again on unbind.
 * Each lookup is required, so a layout lacking one of these ids, or holding a different view type,
 * fails when binding rather than later.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class RewardHistoryGetFragment_ViewBinding implements Unbinder {
  public RewardHistoryGetFragment target;

  public RewardHistoryGetFragment_ViewBinding(RewardHistoryGetFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewardHistoryGetFragment target = this.target;
    // A second unbind call throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
