/*
 * Connects the fragment's view fields to the views in its inflated layout by resource id, and
 * clears those fields again on unbind. The constructor fills every field, and
 * findRequiredViewAsType fails for an id that is missing or has the wrong type. unbind may run
 * only once: it drops the stored target first, so a second call throws.
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class ShareBenefitsFragment_ViewBinding implements Unbinder {
    public ShareBenefitsFragment target;

    /**
     * The description strings name the field, so a failed lookup reports which binding broke.
     */
    public ShareBenefitsFragment_ViewBinding(ShareBenefitsFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", ShapeTextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", ShapeTextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", ShapeTextView.class);
        target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", ShapeTextView.class);
        target.tvTimeMore = Utils.findRequiredViewAsType(source, R.id.tv_time_more, "field 'tvTimeMore'", ShapeTextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", ShapeTextView.class);
        target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", ShapeLinearLayout.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", ShapeTextView.class);
        target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", ShapeLinearLayout.class);
        target.llPam = Utils.findRequiredViewAsType(source, R.id.ll_pam, "field 'llPam'", LinearLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", ShapeTextView.class);
    }

    @Override
    public void unbind() {
        ShareBenefitsFragment target = this.target;
        // The target is cleared before the fields are, so a repeated unbind throws this error
        // instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the views, so the fragment no longer holds them
        // after unbind.
        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvTime3 = null;
        target.tvTime4 = null;
        target.tvTimeMore = null;
        target.tvStartTime = null;
        target.llStartTime = null;
        target.tvEndTime = null;
        target.llEndTime = null;
        target.llPam = null;
        target.tvSearch = null;
    }
}
