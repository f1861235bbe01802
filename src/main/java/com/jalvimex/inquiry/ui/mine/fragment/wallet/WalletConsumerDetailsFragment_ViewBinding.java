/*
 * Binds the fragment's annotated view fields to views found in its inflated layout, and clears
 * them again later. The constructor fills every field from the source view; unbind drops the
 * fragment reference and sets those same fields back to null.
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class WalletConsumerDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it becomes null after unbind, which marks this binding as cleared.
     */
    public WalletConsumerDetailsFragment target;

    /**
     * Each lookup finds a view by id inside source and casts it to the field's type. A missing
     * view or a type mismatch makes the lookup throw, and the quoted field description appears in
     * the error message.
     */
    public WalletConsumerDetailsFragment_ViewBinding(WalletConsumerDetailsFragment target, View source) {
        this.target = target;
        
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'",RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'",LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",SmartRefreshLayout.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'",ShapeTextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'",ShapeTextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'",ShapeTextView.class);
        target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'",ShapeTextView.class);
        target.tvTimeMore = Utils.findRequiredViewAsType(source, R.id.tv_time_more, "field 'tvTimeMore'",ShapeTextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'",ShapeTextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'",ShapeTextView.class);
        target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'",ShapeLinearLayout.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'",ShapeTextView.class);
        target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'",ShapeLinearLayout.class);
        target.llPam = Utils.findRequiredViewAsType(source, R.id.ll_pam, "field 'llPam'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        WalletConsumerDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvTime3 = null;
        target.tvTime4 = null;
        target.tvTimeMore = null;
        target.tvSearch = null;
        target.tvStartTime = null;
        target.llStartTime = null;
        target.tvEndTime = null;
        target.llEndTime = null;
        target.llPam = null;

    }
}
