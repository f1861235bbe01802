/*
 * Binds the doctor detail screen's views by id into the fields of an InquiryDoctorDetailActivity
 * and later clears them. The constructor looks each view up under a root view, which is the
 * window's decor view when only the activity is given. Seven clickable views get debounced
 * listeners that all forward to the activity's DoctorDeatilViewClickListener, and each of those
 * views is also kept in a field here. unbind() then nulls the activity's fields and detaches those
 * listeners, and it may be called only once.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InquiryDoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind() sets this to null so that a second call can
   * be detected.
   */
  public InquiryDoctorDetailActivity target;

  /**
   * Clickable view kept only so unbind() can remove its listener, since the activity's own field
   * is nulled first; the six fields below serve the same purpose.
   */
  public View viewBtnAttention;

  public View viewTvMoreComments;

  public View viewTvStartInjury;

  public View viewTvReward;

  public View viewTvAddressDetail;

  public View viewTvShare;

  public View viewIvCallPhone;

  /**
   * Uses the activity's whole window as the lookup root, so every id below must exist somewhere in
   * its inflated layout.
   */
  public InquiryDoctorDetailActivity_ViewBinding(InquiryDoctorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquiryDoctorDetailActivity_ViewBinding(final InquiryDoctorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted string names the field in that error message.
    target.ivAttentionDoctorAvaral = Utils.findRequiredViewAsType(source, R.id.iv_attention_doctor_avaral, "field 'ivAttentionDoctorAvaral'", CircleImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Clickable views are found and cast in two steps so the untyped View can be stored and given
    // a listener while the activity field gets the typed one.
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'DoctorDeatilViewClickListener'");
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", TextView.class);
    viewBtnAttention = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler with itself as v, so the handler must tell
        // them apart, for example by v.getId().
        target.DoctorDeatilViewClickListener(v);
      }
    });
    target.rlvComments = Utils.findRequiredViewAsType(source, R.id.rlv_comments, "field 'rlvComments'", RecyclerView.class);
    target.rlvService = Utils.findRequiredViewAsType(source, R.id.rlv_service, "field 'rlvService'", RecyclerView.class);
    target.tvSimpleDesc = Utils.findRequiredViewAsType(source, R.id.tv_simple_desc, "field 'tvSimpleDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comments, "field 'tvMoreComments' and method 'DoctorDeatilViewClickListener'");
    target.tvMoreComments = Utils.castView(view, R.id.tv_more_comments, "field 'tvMoreComments'", TextView.class);
    viewTvMoreComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DoctorDeatilViewClickListener(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_injury, "field 'tvStartInjury' and method 'DoctorDeatilViewClickListener'");
    target.tvStartInjury = Utils.castView(view, R.id.tv_start_injury, "field 'tvStartInjury'", TextView.class);
    viewTvStartInjury = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DoctorDeatilViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'DoctorDeatilViewClickListener'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    viewTvReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DoctorDeatilViewClickListener(v);
      }
    });
    target.tvAskNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_num, "field 'tvAskNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvDoctorGoodSkill = Utils.findRequiredViewAsType(source, R.id.tv_doctor_good_skill, "field 'tvDoctorGoodSkill'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_detail, "field 'tvAddressDetail' and method 'DoctorDeatilViewClickListener'");
    target.tvAddressDetail = Utils.castView(view, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    viewTvAddressDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DoctorDeatilViewClickListener(v);
      }
    });
    target.rlvZhengshu = Utils.findRequiredViewAsType(source, R.id.rlv_zhengshu, "field 'rlvZhengshu'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'DoctorDeatilViewClickListener'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DoctorDeatilViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'DoctorDeatilViewClickListener'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    viewIvCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DoctorDeatilViewClickListener(v);
      }
    });
    // Online state is bound as a ShapeTextView, so the layout's tv_online_state must be that class
    // or binding throws.
    target.tvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'tvOnlineState'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still has the activity
    // after this.target is gone.
    InquiryDoctorDetailActivity target = this.target;
    // A second unbind() fails here rather than dereferencing nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAttentionDoctorAvaral = null;
    target.tv = null;
    target.cl = null;
    target.llInfo = null;
    target.btnAttention = null;
    target.rlvComments = null;
    target.rlvService = null;
    target.tvSimpleDesc = null;
    target.tvMoreComments = null;
    target.refreshLayout = null;
    target.tvStartInjury = null;
    target.tvReward = null;
    target.tvAskNum = null;
    target.tvCommentNum = null;
    target.tvDoctorGoodSkill = null;
    target.tvServiceNum = null;
    target.tvStoreName = null;
    target.tvAddressDetail = null;
    target.rlvZhengshu = null;
    target.llBottom = null;
    target.tvShare = null;
    target.ivCallPhone = null;
    target.tvOnlineState = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable after unbinding.
    viewBtnAttention.setOnClickListener(null);
    viewBtnAttention = null;
    viewTvMoreComments.setOnClickListener(null);
    viewTvMoreComments = null;
    viewTvStartInjury.setOnClickListener(null);
    viewTvStartInjury = null;
    viewTvReward.setOnClickListener(null);
    viewTvReward = null;
    viewTvAddressDetail.setOnClickListener(null);
    viewTvAddressDetail = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewIvCallPhone.setOnClickListener(null);
    viewIvCallPhone = null;
  }
}
