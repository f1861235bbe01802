/*
 * Binds the fragment's three view fields from the inflated layout and clears them again on unbind.
 */
package com.jalvimex.inquiry.ui.mine.fragment.allorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class AllOrderWaitSureFragment_ViewBinding implements Unbinder {

  public AllOrderWaitSureFragment target;

  /**
   * Each lookup finds the id in the source view and casts it to the given type; the field name
   * text is used in the error if a view is missing.
   */
  public AllOrderWaitSureFragment_ViewBinding(AllOrderWaitSureFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllOrderWaitSureFragment target = this.target;
    // Target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
