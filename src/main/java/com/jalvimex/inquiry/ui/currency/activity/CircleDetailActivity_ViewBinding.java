/*
 * Binds CircleDetailActivity's view fields to views found by resource id under a root view, and
 * routes clicks on nine of those views through debounced listeners to the activity's single
 * OnCircleDetailViewClickListener method. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches any given root. The view7f… fields keep
 * each clicked view until unbind, which nulls the activity's fields, detaches those nine listeners
 * and drops its own references. A second unbind throws.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity and the clickable views between construction and unbind, so unbind knows what
 * to clear.
 */
public class CircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  public CircleDetailActivity target;

  /**
   * Holds the tv_attention view so unbind can remove its click listener.
   */
  public View view7f090619;

  /**
   * Holds the tv_share view for listener removal in unbind.
   */
  public View view7f090758;

  /**
   * Holds the tv_comments view for listener removal in unbind.
   */
  public View view7f090645;

  /**
   * Holds the tv_great view for listener removal in unbind.
   */
  public View view7f090695;

  /**
   * Holds the iv_reward view for listener removal in unbind.
   */
  public View view7f0902b3;

  /**
   * Holds the iv_zan view for listener removal in unbind.
   */
  public View view7f0902d6;

  /**
   * Holds the tv_comment view for listener removal in unbind.
   */
  public View view7f090641;

  /**
   * Holds the rl_comment view for listener removal in unbind.
   */
  public View view7f0904bf;

  /**
   * Holds the iv_share view, which has no activity field and is bound only for its click.
   */
  public View view7f0902bc;

  /**
   * Looks ids up under the window's decor view, so the activity's layout must already be set when
   * this runs.
   */
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another type, fails with an exception
   * whose text names the field or method given here.
   */
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivCusHeader = Utils.findRequiredViewAsType(source, R.id.iv_cus_header, "field 'ivCusHeader'", CircleImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserVip = Utils.findRequiredViewAsType(source, R.id.tv_user_vip, "field 'tvUserVip'", TextView.class);
    // The view is found once and then used three ways: it is cast into the field, kept for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'OnCircleDetailViewClickListener'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view7f090619 = view;
    // The debouncing listener drops a second click that arrives before the first one's re-enable
    // has been posted back to the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views call this same handler, so it has to tell them apart by the id
        // of v.
        target.OnCircleDetailViewClickListener(v);
      }
    });
    target.rlvImages = Utils.findRequiredViewAsType(source, R.id.rlv_images, "field 'rlvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'OnCircleDetailViewClickListener'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCircleDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'OnCircleDetailViewClickListener'");
    target.tvComments = Utils.castView(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCircleDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_great, "field 'tvGreat' and method 'OnCircleDetailViewClickListener'");
    target.tvGreat = Utils.castView(view, R.id.tv_great, "field 'tvGreat'", TextView.class);
    view7f090695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCircleDetailViewClickListener(v);
      }
    });
    target.rlvType1 = Utils.findRequiredViewAsType(source, R.id.rlv_type1, "field 'rlvType1'", RecyclerView.class);
    target.rlvType2 = Utils.findRequiredViewAsType(source, R.id.rlv_type2, "field 'rlvType2'", RecyclerView.class);
    target.rlvType3 = Utils.findRequiredViewAsType(source, R.id.rlv_type3, "field 'rlvType3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'OnCircleDetailViewClickListener'");
    target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCircleDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'OnCircleDetailViewClickListener'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCircleDetailViewClickListener(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", LoadDataLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'OnCircleDetailViewClickListener'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view7f090641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCircleDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'OnCircleDetailViewClickListener'");
    target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCircleDetailViewClickListener(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Only a listener is attached here; unbind therefore detaches it but has no field to clear.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'OnCircleDetailViewClickListener'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCircleDetailViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target and clears the field before nulling views, so a second call finds null and
    // throws.
    CircleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCusHeader = null;
    target.tvPhone = null;
    target.tvPosition = null;
    target.tvName = null;
    target.tvUserVip = null;
    target.tvAttention = null;
    target.rlvImages = null;
    target.tvShare = null;
    target.tvComments = null;
    target.tvGreat = null;
    target.rlvType1 = null;
    target.rlvType2 = null;
    target.rlvType3 = null;
    target.refreshLayout = null;
    target.ivReward = null;
    target.ivZan = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.loadLayout = null;
    target.tvContent = null;
    target.tvComment = null;
    target.rlComment = null;
    target.llBottom = null;

    // Removing each listener drops the anonymous listener, which captures the activity, from views
    // that may outlive this binding.
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f090758.setOnClickListener(null);
    view7f090758 = null;
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
    view7f090695.setOnClickListener(null);
    view7f090695 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f090641.setOnClickListener(null);
    view7f090641 = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
  }
}
