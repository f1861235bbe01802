/*
 * Connects AttentionUserFragment's list, load-status layout and refresh layout fields to views
 * found by id under source, and nulls them in unbind. Each lookup requires the id to exist with
 * the stated class, and unbind works only once.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class AttentionUserFragment_ViewBinding implements Unbinder {
    public AttentionUserFragment target;

    public AttentionUserFragment_ViewBinding(AttentionUserFragment target, View source) {
        this.target = target;

        // Fails when the id is missing or the view is not a RecyclerView; the quoted field name
        // names the binding in that error.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AttentionUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind throws.
        this.target = null;

        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
    }
}
