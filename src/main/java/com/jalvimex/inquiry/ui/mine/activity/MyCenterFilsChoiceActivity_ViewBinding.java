/*
 * Connects MyCenterFilsChoiceActivity's list, load-status layout and refresh layout fields to
 * their views, and nulls them on unbind.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class MyCenterFilsChoiceActivity_ViewBinding implements Unbinder {
    public MyCenterFilsChoiceActivity target;

    public MyCenterFilsChoiceActivity_ViewBinding(MyCenterFilsChoiceActivity target) {
        // Looks views up under the window's decor view, covering the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public MyCenterFilsChoiceActivity_ViewBinding(MyCenterFilsChoiceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCenterFilsChoiceActivity target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be released along with the activity.
        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
    }
}
