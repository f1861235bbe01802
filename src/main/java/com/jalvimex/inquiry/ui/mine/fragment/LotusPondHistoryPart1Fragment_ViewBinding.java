/*
 * Connects the three view fields of LotusPondHistoryPart1Fragment to views in its inflated layout
 * and later disconnects them. The constructor looks up each view by id and casts it, and fails
 * with a message naming the field if the id is missing. unbind nulls the fields and drops the
 * target, so the fragment no longer holds the views.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class LotusPondHistoryPart1Fragment_ViewBinding implements Unbinder {
  public LotusPondHistoryPart1Fragment target;

  public LotusPondHistoryPart1Fragment_ViewBinding(LotusPondHistoryPart1Fragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LotusPondHistoryPart1Fragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
