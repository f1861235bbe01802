/*
 * Finds the three views the order fragment needs in its inflated layout, stores them in its public
 * fields, and clears those fields again when unbind is called.
 */
package com.jalvimex.inquiry.ui.mine.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterOrderWaitPayFragment_ViewBinding implements Unbinder {
  public MyCenterOrderWaitPayFragment target;

  /**
   * Utils.findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view
   * has another type, so the layout must contain all three views.
   */
  public MyCenterOrderWaitPayFragment_ViewBinding(MyCenterOrderWaitPayFragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCenterOrderWaitPayFragment target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
