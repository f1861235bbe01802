/*
 * Butter Knife-style binder that looks up the collection fragment's list, load-status layout and
 * refresh layout in its root view, assigns them to the fragment's public fields, and clears them
 * again on unbind.
 */
package com.jalvimex.inquiry.ui.mine.fragment.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class CollectionPreferentialMerchantsFragment_ViewBinding implements Unbinder {
    public CollectionPreferentialMerchantsFragment target;

    public CollectionPreferentialMerchantsFragment_ViewBinding(CollectionPreferentialMerchantsFragment target,
                                                               View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it; the quoted field name only
        // labels the failure raised when the view is missing.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectionPreferentialMerchantsFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the views.
        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
    }
}
