/*
 * Assigns the fragment's three view fields from views found by id in the inflated layout and nulls
 * them on unbind. Each lookup fails at once if the id is missing or the view has another type.
 */
package com.jalvimex.inquiry.ui.mine.fragment.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class CollectionInquiryServiceFragment_ViewBinding implements Unbinder {
  public CollectionInquiryServiceFragment target;

  public CollectionInquiryServiceFragment_ViewBinding(CollectionInquiryServiceFragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectionInquiryServiceFragment target = this.target;
    // Unbinding twice throws. target is cleared first, so any later call is rejected and the
    // fragment no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
