/*
 * Connects each @BindView field of CommissionIncomes1Fragment to its view in an inflated layout,
 * and later clears those fields. The constructor looks up every id inside source and stores the
 * cast view in the fragment's public field. unbind nulls the same fields and drops the fragment
 * reference, so it must follow the constructor and may run only once.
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

public class CommissionIncomes1Fragment_ViewBinding implements Unbinder {
  public CommissionIncomes1Fragment target;

  public CommissionIncomes1Fragment_ViewBinding(CommissionIncomes1Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type, so the layout and the fields must match.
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
    CommissionIncomes1Fragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from keeping the destroyed views alive. Any fragment
    // code that touches these views after unbind will find null.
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
