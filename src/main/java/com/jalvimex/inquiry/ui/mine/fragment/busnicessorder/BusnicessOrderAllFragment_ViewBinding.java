/*
 * Connects the fragment's three view fields to views in its inflated layout, and clears them again
 * in unbind. The constructor looks up each id under source and assigns the typed view. unbind
 * nulls both its own target and the fragment's fields, so a second call throws.
 */
package com.jalvimex.inquiry.ui.mine.fragment.busnicessorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class BusnicessOrderAllFragment_ViewBinding implements Unbinder {
  public BusnicessOrderAllFragment target;

  public BusnicessOrderAllFragment_ViewBinding(BusnicessOrderAllFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another type. The quoted description names the
    // field in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusnicessOrderAllFragment target = this.target;
    // this.target is nulled on the first unbind, so any later call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
