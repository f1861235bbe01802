/*
 * Binds the three views of HomeNoticeActivity by id and clears them on unbind. The one-argument
 * constructor searches from the window's decor view, and findRequiredViewAsType fails when a view
 * is missing or has another type. unbind works once only: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class HomeNoticeActivity_ViewBinding implements Unbinder {
    public HomeNoticeActivity target;

    public HomeNoticeActivity_ViewBinding(HomeNoticeActivity target) {
        // The decor view lookup needs the content layout to be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public HomeNoticeActivity_ViewBinding(HomeNoticeActivity target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
    }
}
