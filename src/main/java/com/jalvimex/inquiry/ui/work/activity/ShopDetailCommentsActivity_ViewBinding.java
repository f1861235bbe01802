/*
 * Binds the four annotated views of the comments screen (the tab list, the content list, the
 * load-status layout and the refresh layout) into their fields, and clears them again on unbind.
 * These bindings attach no click listeners, so unbind only resets fields.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class ShopDetailCommentsActivity_ViewBinding implements Unbinder {
    public ShopDetailCommentsActivity target;

    /**
     * Uses the activity window's decor view as the root for the id lookups.
     */
    public ShopDetailCommentsActivity_ViewBinding(ShopDetailCommentsActivity shopDetailCommentsActivity) {
        this(shopDetailCommentsActivity, shopDetailCommentsActivity.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view is not of the field's type, and the
     * quoted description is used in the error message.
     */
    public ShopDetailCommentsActivity_ViewBinding(ShopDetailCommentsActivity shopDetailCommentsActivity, View view) {
        this.target = shopDetailCommentsActivity;
        shopDetailCommentsActivity.rlvTitleTypes = Utils.findRequiredViewAsType(view, R.id.rlv_title_types, "field 'rlvTitleTypes'", RecyclerView.class);
        shopDetailCommentsActivity.rvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        shopDetailCommentsActivity.loaddataLayout = Utils.findRequiredViewAsType(view, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        shopDetailCommentsActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Clears the bound fields. A second call throws, because target is already null.
     */
    @Override
    public void unbind() {
        ShopDetailCommentsActivity shopDetailCommentsActivity = this.target;
        if (shopDetailCommentsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call fails the null check above.
        this.target = null;
        shopDetailCommentsActivity.rlvTitleTypes = null;
        shopDetailCommentsActivity.rvContent = null;
        shopDetailCommentsActivity.loaddataLayout = null;
        shopDetailCommentsActivity.refreshLayout = null;
    }
}
