/*
 * Binds the four annotated view fields of HomeWelfareActivity by id and clears them again on
 * unbind. One constructor takes an explicit root view, and the other uses the activity's window
 * decor view.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class HomeWelfareActivity_ViewBinding implements Unbinder {
    public HomeWelfareActivity target;

    public HomeWelfareActivity_ViewBinding(HomeWelfareActivity target) {
        // Uses the window's decor view as root, so the activity's content view has to be set first
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public HomeWelfareActivity_ViewBinding(HomeWelfareActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlvTitle = Utils.findRequiredViewAsType(source, R.id.rlv_title, "field 'rlvTitle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeWelfareActivity target = this.target;
        // Unbinding is one-shot: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
        target.rlvTitle = null;
    }
}
