/*
 * Binds the history screen's list, load-status layout and refresh layout to the activity's fields,
 * and clears them on unbind.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class InjuryHistoryActivity_ViewBinding implements Unbinder {
  public InjuryHistoryActivity target;

  public InjuryHistoryActivity_ViewBinding(InjuryHistoryActivity target) {
    // Uses the window's decor view as the search root and passes it to the two-argument
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public InjuryHistoryActivity_ViewBinding(InjuryHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three ids.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InjuryHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
