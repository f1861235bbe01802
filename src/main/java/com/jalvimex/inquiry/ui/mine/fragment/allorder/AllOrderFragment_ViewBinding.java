/*
 * Binds AllOrderFragment's list, load-state layout and refresh layout from the inflated layout,
 * and clears them on unbind. The fragment's initViewsAndEvents relies on these fields being set
 * before it runs. A second unbind throws because the target reference is already gone, and after
 * unbinding the fragment's view fields are null.
 */
package com.jalvimex.inquiry.ui.mine.fragment.allorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class AllOrderFragment_ViewBinding implements Unbinder {
    public AllOrderFragment target;

    public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup fail, with the quoted field
        // name in the error.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
    }
}
