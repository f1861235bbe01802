/*
 * Finds the three views the activity marks with @BindView in its layout, stores them in the
 * activity's fields, and nulls them again on unbind.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterTeamsActivity_ViewBinding implements Unbinder {
  public MyCenterTeamsActivity target;

  public MyCenterTeamsActivity_ViewBinding(MyCenterTeamsActivity target) {
    // With only the activity given, the lookup searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterTeamsActivity_ViewBinding(MyCenterTeamsActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCenterTeamsActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
