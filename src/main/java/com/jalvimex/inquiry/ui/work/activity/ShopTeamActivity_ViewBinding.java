/*
 * Binds the three views of ShopTeamActivity by looking them up by id in a root view and assigning
 * them to the activity's fields, and unbind clears those fields again. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class ShopTeamActivity_ViewBinding implements Unbinder {
  public ShopTeamActivity target;

  public ShopTeamActivity_ViewBinding(ShopTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopTeamActivity_ViewBinding(ShopTeamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has the wrong type, and the quoted
    // field name is used in that error message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopTeamActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
