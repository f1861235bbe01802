/*
 * Links three view fields of VerificationCodeAllFragment to the views with matching ids inside the
 * given root view, and detaches them again in unbind. Each lookup is required, so the root must
 * already contain a view of the declared type for each id.
 */
package com.jalvimex.inquiry.ui.mine.fragment.verificationcode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class VerificationCodeAllFragment_ViewBinding implements Unbinder {
  public VerificationCodeAllFragment target;

  public VerificationCodeAllFragment_ViewBinding(VerificationCodeAllFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clearing this.target first makes a second call fail the null check and throw, instead of
   * silently clearing again.
   */
  @Override
  public void unbind() {
    VerificationCodeAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
