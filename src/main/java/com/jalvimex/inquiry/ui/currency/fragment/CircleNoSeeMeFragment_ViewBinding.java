/*
 * Assigns the three views CircleNoSeeMeFragment needs from its inflated layout to the fragment's
 * fields, and clears them again when unbind is called.
 */
package com.jalvimex.inquiry.ui.currency.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class CircleNoSeeMeFragment_ViewBinding implements Unbinder {
    public CircleNoSeeMeFragment target;

    /**
     * Each findRequiredViewAsType call throws if its id is absent from source or bound to another
     * view type, with the field name in the message.
     */
    public CircleNoSeeMeFragment_ViewBinding(CircleNoSeeMeFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Only the first call succeeds, because target is set to null before the fields are cleared
     * and a second call throws IllegalStateException. The fragment's stopRefreshAndLoadMore checks
     * its argument for null, so it copes with a cleared field.
     */
    @Override
    public void unbind() {
        CircleNoSeeMeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
    }
}
