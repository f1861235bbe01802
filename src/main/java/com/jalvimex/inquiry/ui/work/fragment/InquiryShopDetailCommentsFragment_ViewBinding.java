/*
 * Binds the four views that InquiryShopDetailCommentsFragment marks with @BindView to the matching
 * ids in its layout. unbind clears them again and may run only once after construction.
 */
package com.jalvimex.inquiry.ui.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class InquiryShopDetailCommentsFragment_ViewBinding implements Unbinder {
  public InquiryShopDetailCommentsFragment target;

  public InquiryShopDetailCommentsFragment_ViewBinding(InquiryShopDetailCommentsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InquiryShopDetailCommentsFragment target = this.target;
    // A second unbind finds target already nulled by the first and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.rlvTypes = null;
  }
}
