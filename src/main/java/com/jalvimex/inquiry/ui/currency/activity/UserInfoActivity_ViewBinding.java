/*
 * Binds the views of a UserInfoActivity to its fields and sends taps on five of them to the
 * activity's UserInfoDetailClickListener method. The constructor looks up each view by id under
 * the source view, casts it to the field's type and stores it on the target. For the clickable
 * views it also keeps the view in one of its own fields, so that unbind can later remove the
 * listener. unbind works once; after it, every target field and every kept view is null, and a
 * second call throws.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  public UserInfoActivity target;

  /**
   * Holds the reward text view so that unbind can remove the click listener attached to it. The
   * other four view fields play the same role for their own clickable views.
   */
  public View view7f090744;

  public View view7f090340;

  public View view7f090341;

  public View view7f090619;

  public View view7f0907b2;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must exist
    // somewhere in that view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description text is what the error message shows.
    target.ivAvaral = Utils.findRequiredViewAsType(source, R.id.iv_avaral, "field 'ivAvaral'", CircleImageView.class);
    // Clickable views are fetched untyped first, so that the one View object can be cast for the
    // field, kept in a view field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'UserInfoDetailClickListener'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    view7f090744 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler. It receives the tapped view and must
        // tell the views apart itself, for example by view id.
        target.UserInfoDetailClickListener(p0);
      }
    });
    target.tvMyCenterAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_my_center_attention_num, "field 'tvMyCenterAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_center_attention, "field 'llMyCenterAttention' and method 'UserInfoDetailClickListener'");
    target.llMyCenterAttention = Utils.castView(view, R.id.ll_my_center_attention, "field 'llMyCenterAttention'", LinearLayout.class);
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UserInfoDetailClickListener(p0);
      }
    });
    target.tvMyCenterAttention = Utils.findRequiredViewAsType(source, R.id.tv_my_center_attention, "field 'tvMyCenterAttention'", TextView.class);
    // The fans row is bound to a field but gets no click listener, unlike the attention and
    // collection rows.
    target.llMyCenterFans = Utils.findRequiredViewAsType(source, R.id.ll_my_center_fans, "field 'llMyCenterFans'", LinearLayout.class);
    target.tvMyCenterAttentionData = Utils.findRequiredViewAsType(source, R.id.tv_my_center_attention_data, "field 'tvMyCenterAttentionData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_center_collection, "field 'llMyCenterCollection' and method 'UserInfoDetailClickListener'");
    target.llMyCenterCollection = Utils.castView(view, R.id.ll_my_center_collection, "field 'llMyCenterCollection'", LinearLayout.class);
    view7f090341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UserInfoDetailClickListener(p0);
      }
    });
    target.llMyCenterCoupon = Utils.findRequiredViewAsType(source, R.id.ll_my_center_coupon, "field 'llMyCenterCoupon'", LinearLayout.class);
    target.llPart1 = Utils.findRequiredViewAsType(source, R.id.ll_part1, "field 'llPart1'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The follow button is wired to the same shared handler as the reward and row views above.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'UserInfoDetailClickListener'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view7f090619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UserInfoDetailClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'UserInfoDetailClickListener'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view7f0907b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UserInfoDetailClickListener(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCircleNum = Utils.findRequiredViewAsType(source, R.id.tv_circle_num, "field 'tvCircleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // The first call nulls target, so any later call fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference lets the binder stop holding the activity.
    this.target = null;

    // Nulling each field removes the activity's references to views of a layout that is being torn
    // down.
    target.ivAvaral = null;
    target.tvReward = null;
    target.tvMyCenterAttentionNum = null;
    target.llMyCenterAttention = null;
    target.tvMyCenterAttention = null;
    target.llMyCenterFans = null;
    target.tvMyCenterAttentionData = null;
    target.llMyCenterCollection = null;
    target.llMyCenterCoupon = null;
    target.llPart1 = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.tvAttention = null;
    target.tvWechat = null;
    target.tvName = null;
    target.tvCircleNum = null;

    // Each anonymous listener captures target. Clearing the listener breaks that link from the
    // view back to the activity before the view reference itself is dropped.
    view7f090744.setOnClickListener(null);
    view7f090744 = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f090341.setOnClickListener(null);
    view7f090341 = null;
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f0907b2.setOnClickListener(null);
    view7f0907b2 = null;
  }
}
