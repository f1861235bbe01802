/*
 * Connects CircleCommentsDetailActivity's fields to views in its layout and routes clicks to its
 * handler. The constructor looks up each id under a root view and fails if a view is missing or
 * has the wrong type. It gives six clickable views a debouncing listener that calls
 * CircleCommentDetail with the clicked view. unbind then clears every field and listener, and it
 * may run only once.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CircleCommentsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  public CircleCommentsDetailActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still detach
   * their listeners after the target fields are nulled.
   */
  public View ivCusHeaderView;

  public View tvRewardView;

  public View tvCommentView;

  public View ivRewardView;

  public View rlCommentView;

  public View ivZanView;

  public CircleCommentsDetailActivity_ViewBinding(CircleCommentsDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CircleCommentsDetailActivity_ViewBinding(final CircleCommentsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent. The same view is then
    // cast to the field's type, stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_cus_header, "field 'ivCusHeader' and method 'CircleCommentDetail'");
    target.ivCusHeader = Utils.castView(view, R.id.iv_cus_header, "field 'ivCusHeader'", CircleImageView.class);
    ivCusHeaderView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so all six
    // views share one handler that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.CircleCommentDetail(clicked);
      }
    });
    // Views without a click binding are looked up and type-checked in a single call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'CircleCommentDetail'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.CircleCommentDetail(clicked);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'CircleCommentDetail'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.CircleCommentDetail(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'CircleCommentDetail'");
    target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    ivRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.CircleCommentDetail(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'CircleCommentDetail'");
    target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.CircleCommentDetail(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'CircleCommentDetail'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.CircleCommentDetail(clicked);
      }
    });
    // This last lookup completes the set that unbind clears field by field.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind call throw
    // instead of clearing twice.
    CircleCommentsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views after unbind.
    target.ivCusHeader = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvNickname = null;
    target.tvVip = null;
    target.tvReward = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvNum = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.tvComment = null;
    target.ivReward = null;
    target.rlComment = null;
    target.ivZan = null;
    target.llBottom = null;

    // Listeners are detached before the stored views are released, so the views no longer call
    // back into the activity.
    ivCusHeaderView.setOnClickListener(null);
    ivCusHeaderView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivRewardView.setOnClickListener(null);
    ivRewardView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
  }
}
