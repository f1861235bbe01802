/*
 * Looks up the coin recharge record screen's list, load-status wrapper and refresh layout and
 * stores them in the activity's fields, and unbind sets them back to null.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class MyCenterCoinRechangeRecordActivity_ViewBinding implements Unbinder {
  public MyCenterCoinRechangeRecordActivity target;

  /**
   * The search starts at the window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public MyCenterCoinRechangeRecordActivity_ViewBinding(MyCenterCoinRechangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterCoinRechangeRecordActivity_ViewBinding(MyCenterCoinRechangeRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCenterCoinRechangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
