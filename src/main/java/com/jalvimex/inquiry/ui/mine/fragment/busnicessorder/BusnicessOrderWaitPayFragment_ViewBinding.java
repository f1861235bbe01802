/*
 * Connects the three views of BusnicessOrderWaitPayFragment's layout to its public fields when the
 * view is created and nulls them again on unbind.
 */
package com.jalvimex.inquiry.ui.mine.fragment.busnicessorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class BusnicessOrderWaitPayFragment_ViewBinding implements Unbinder {
    public BusnicessOrderWaitPayFragment target;

    /**
     * Each lookup is required: a missing id or wrong view type fails here with the field name in
     * the message rather than as a later null.
     */
    public BusnicessOrderWaitPayFragment_ViewBinding(BusnicessOrderWaitPayFragment target, View source) {
        this.target = target;
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // unbind works once only; a second call throws because target is already cleared, and
        // nulling the fields means the fragment holds no views afterwards.
        BusnicessOrderWaitPayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
    }
}
