/*
 * Fills InquiryHistoryEffectiveFragment's three view fields with views looked up by id under the
 * root view, and clears them in unbind. findRequiredViewAsType fails if a view is missing or has
 * an unexpected type. unbind nulls target before the view fields, so a repeated call throws
 * IllegalStateException instead of running twice.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class InquiryHistoryEffectiveFragment_ViewBinding implements Unbinder {

  public InquiryHistoryEffectiveFragment target;

  public InquiryHistoryEffectiveFragment_ViewBinding(InquiryHistoryEffectiveFragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InquiryHistoryEffectiveFragment target = this.target;
    // The null target shows that unbind has already run, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references leaves the fragment holding no views once unbound.
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
