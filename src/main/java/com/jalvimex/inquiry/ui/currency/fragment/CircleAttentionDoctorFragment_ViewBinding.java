/*
 * Fills the fragment's list, load-state layout and refresh layout fields by required, typed
 * lookups under the given root view, so a missing id or wrong view class fails while binding.
 * unbind nulls those fields and clears the target, and a second unbind throws.
 */
package com.jalvimex.inquiry.ui.currency.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class CircleAttentionDoctorFragment_ViewBinding implements Unbinder {
  public CircleAttentionDoctorFragment target;

  public CircleAttentionDoctorFragment_ViewBinding(CircleAttentionDoctorFragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleAttentionDoctorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail the check above.
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
