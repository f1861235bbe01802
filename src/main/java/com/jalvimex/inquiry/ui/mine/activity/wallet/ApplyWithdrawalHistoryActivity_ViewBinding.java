/*
 * ButterKnife binding for ApplyWithdrawalHistoryActivity: it writes the list, load-status layout
 * and refresh layout found under the root view into the activity's fields, and unbind sets the
 * same fields back to null.
 */
package com.jalvimex.inquiry.ui.mine.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class ApplyWithdrawalHistoryActivity_ViewBinding implements Unbinder {
  public ApplyWithdrawalHistoryActivity target;

  @UiThread
  public ApplyWithdrawalHistoryActivity_ViewBinding(ApplyWithdrawalHistoryActivity target) {
    // Defaults the root to the window's decor view, so the content view must already be set for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWithdrawalHistoryActivity_ViewBinding(ApplyWithdrawalHistoryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so binding stops
    // at the first mismatch.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyWithdrawalHistoryActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
