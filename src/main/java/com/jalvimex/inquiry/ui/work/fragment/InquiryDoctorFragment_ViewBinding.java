/*
 * Connects an InquiryDoctorFragment to the views of an inflated layout. The constructor looks up
 * each required view by id, checks its type and stores it on the fragment. It also sends clicks on
 * the three ShapeTextViews to the fragment's InquiryViewClickListener through debounced listeners.
 * unbind reverses this by clearing the fragment's fields and detaching those listeners. It may run
 * only once after construction, because a second call finds no target and throws.
 */
package com.jalvimex.inquiry.ui.work.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class InquiryDoctorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose view fields are filled. unbind nulls it, and that is how a repeated unbind
   * is detected.
   */
  public InquiryDoctorFragment target;

  /**
   * The three View fields keep the clickable views so unbind can remove their listeners without
   * looking them up again.
   */
  public View view7f09066e;

  public View view7f090675;

  public View view7f090749;

  public InquiryDoctorFragment_ViewBinding(final InquiryDoctorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", RecyclerView.class);
    // Lookup and cast are split here because the same view object is stored both on the fragment
    // and in view7f09066e for unbind.
    view = Utils.findRequiredView(source, R.id.tv_filter_all, "field 'tvFilterAll' and method 'InquiryViewClickListener'");
    target.tvFilterAll = Utils.castView(view, R.id.tv_filter_all, "field 'tvFilterAll'", ShapeTextView.class);
    view7f09066e = view;
    // DebouncingOnClickListener suppresses rapid repeat taps. All three views share one fragment
    // handler, which can tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.InquiryViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_service_num, "field 'tvFilterServiceNum' and method 'InquiryViewClickListener'");
    target.tvFilterServiceNum = Utils.castView(view, R.id.tv_filter_service_num, "field 'tvFilterServiceNum'", ShapeTextView.class);
    view7f090675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.InquiryViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_num, "field 'tvRewardNum' and method 'InquiryViewClickListener'");
    target.tvRewardNum = Utils.castView(view, R.id.tv_reward_num, "field 'tvRewardNum'", ShapeTextView.class);
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.InquiryViewClickListener(v);
      }
    });
    // rlTitle gets no listener, so no extra reference to it is kept for unbind.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InquiryDoctorFragment target = this.target;
    // A second unbind reaches this point with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes every later unbind call fail at the guard above.
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.rlvTypes = null;
    target.tvFilterAll = null;
    target.tvFilterServiceNum = null;
    target.tvRewardNum = null;
    target.rlTitle = null;

    // Listeners are detached before the references are dropped. The anonymous listeners capture
    // the fragment, so leaving them on the views would keep it reachable.
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
  }
}
