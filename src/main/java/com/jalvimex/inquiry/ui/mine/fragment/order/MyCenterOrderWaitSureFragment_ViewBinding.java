/*
 * Attaches the order fragment's three views from its inflated layout and detaches them again when
 * the view goes away.
 */
package com.jalvimex.inquiry.ui.mine.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

/**
 * <p>
 * 绑定器
 */
public class MyCenterOrderWaitSureFragment_ViewBinding implements Unbinder {

    public MyCenterOrderWaitSureFragment target;

    public MyCenterOrderWaitSureFragment_ViewBinding(MyCenterOrderWaitSureFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'",RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'",LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // After the first call target is null, so a second unbind throws. The fragment's view
        // fields stay null until the next binding.
        MyCenterOrderWaitSureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;

    }
}
