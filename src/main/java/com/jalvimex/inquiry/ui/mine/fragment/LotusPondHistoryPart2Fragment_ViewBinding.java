/*
 * Connects the three view fields of LotusPondHistoryPart2Fragment to views in its inflated layout
 * and later disconnects them. The constructor looks up each view by id and casts it, and fails
 * with a message naming the field if the id is absent. unbind drops the target and nulls each
 * field, so the fragment stops holding the views.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class LotusPondHistoryPart2Fragment_ViewBinding implements Unbinder {
  public LotusPondHistoryPart2Fragment target;

  public LotusPondHistoryPart2Fragment_ViewBinding(LotusPondHistoryPart2Fragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LotusPondHistoryPart2Fragment target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
