/*
 * Attaches the activation fragment's list, load-state layout and refresh layout from its inflated
 * view and clears them again on unbind.
 */
package com.jalvimex.inquiry.ui.mine.fragment.verificationcode;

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
public class VerificationCodeActivationFragment_ViewBinding implements Unbinder {

    public VerificationCodeActivationFragment target;

    public VerificationCodeActivationFragment_ViewBinding(VerificationCodeActivationFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view is of another type.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'",RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'",LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Once target is cleared, a repeated unbind throws. The fragment's view fields remain null
        // until the view is bound again.
        VerificationCodeActivationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;

    }
}
