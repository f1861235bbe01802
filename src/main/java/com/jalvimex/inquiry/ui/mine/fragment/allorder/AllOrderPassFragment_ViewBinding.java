/*
 * Connects the three views of AllOrderPassFragment to their fields from a root view, and clears
 * those fields again on unbind.
 */
package com.jalvimex.inquiry.ui.mine.fragment.allorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class AllOrderPassFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; null once unbind has run.
   */
  public AllOrderPassFragment target;

  public AllOrderPassFragment_ViewBinding(AllOrderPassFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with the given id and type inside source, and the string names the
    // field in any error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllOrderPassFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
