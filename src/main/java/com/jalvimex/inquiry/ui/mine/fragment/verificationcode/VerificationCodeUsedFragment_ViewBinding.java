/*
 * Links three view fields of VerificationCodeUsedFragment to the views with matching ids in the
 * given root view, and detaches them in unbind. Every lookup is required, so the root must already
 * hold a view of the declared type for each id.
 */
package com.jalvimex.inquiry.ui.mine.fragment.verificationcode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class VerificationCodeUsedFragment_ViewBinding implements Unbinder {
  public VerificationCodeUsedFragment target;

  public VerificationCodeUsedFragment_ViewBinding(VerificationCodeUsedFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Nulling this.target first means a repeated unbind throws at the null check instead of clearing
   * the fields twice.
   */
  @Override
  public void unbind() {
    VerificationCodeUsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
