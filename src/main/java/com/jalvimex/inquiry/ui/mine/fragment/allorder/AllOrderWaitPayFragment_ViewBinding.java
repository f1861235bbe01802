/*
 * Sets the fragment's three view fields to views found in the inflated layout and clears them on
 * unbind. The constructor has to run on the inflated view before the fragment uses those fields.
 */
package com.jalvimex.inquiry.ui.mine.fragment.allorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class AllOrderWaitPayFragment_ViewBinding implements Unbinder {
  public AllOrderWaitPayFragment target;

  public AllOrderWaitPayFragment_ViewBinding(AllOrderWaitPayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in source and checks the view's type, naming the
    // field in any failure message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllOrderWaitPayFragment target = this.target;
    // Because target is set to null on the first unbind, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
