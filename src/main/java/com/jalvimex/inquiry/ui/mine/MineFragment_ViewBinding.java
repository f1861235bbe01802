/*
 * Connects the views of a MineFragment layout to the fragment's fields and sends their clicks to
 * the fragment. The constructor looks up each view by resource id under the source view and casts
 * it to its declared widget type. It stores the result on the target, and for clickable views it
 * also keeps a second reference here and installs a debounced listener that forwards to
 * target.onViewClicked. unbind reverses this by clearing the target's view fields and then
 * removing each listener through the references kept here. It may run only once per binding, and
 * the constructor needs a layout in which every looked-up id is present.
 */
package com.jalvimex.inquiry.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. It is non-null from construction until unbind, and
   * its null value is what makes a second unbind fail.
   */
  public MineFragment target;

  /**
   * Clickable views get fields of their own, separate from the target's fields, so that unbind can
   * still reach them to detach listeners after it has nulled the target's references. Each of
   * these fields pairs with one listener set in the constructor.
   */
  public View ivMyCenterSetView;

  public View ivMyCenterQrCodeView;

  public View rlUserInfoView;

  public View llMyCenterAttentionView;

  public View llMyCenterFansView;

  public View llMyCenterCollectionView;

  public View llMyCenterCouponView;

  public View cardApplyFansView;

  public View llInjuryHistoryView;

  public View llRewardHistoryView;

  public View llWalletView;

  public View llVerificationCodeView;

  public View viewSceneView;

  public View llMyCenterIntegralView;

  public View llCouponsView;

  public View llStoreView;

  public View llBusinessView;

  public View llDoctorNurseView;

  public View llHehuachiView;

  public View llMyInviteCodeView;

  public View llMyTeamView;

  public View btnUpadteView;

  public View llCoinBuyView;

  public View llMyCoinView;

  public View tvOrderInjuryView;

  public View tvOrderBusView;

  public View tvOrderAllView;

  public View llWaitPayOrderView;

  public View llWaitSureOrderView;

  public View llSureOrderView;

  public View llPassOrderView;

  /**
   * target and source must be non-null, and source is the root under which the ids are searched.
   * Lookups run in the order written, so a missing or mistyped view stops construction at that
   * point. Fields already assigned on target stay set, and the views after that point get no
   * listener.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. It holds the found view long enough to
    // cast it, remember it and attach its listener.
    View view;
    // The description string plays no part in the lookup. It only feeds the error message thrown
    // when the id is not under source, naming both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.iv_my_center_set, "field 'ivMyCenterSet' and method 'onViewClicked'");
    // castView reuses the view already found instead of searching again. It fails if the layout
    // gives this id a widget that is not an ImageView.
    target.ivMyCenterSet = Utils.castView(view, R.id.iv_my_center_set, "field 'ivMyCenterSet'", ImageView.class);
    ivMyCenterSetView = view;
    // DebouncingOnClickListener drops any click that arrives before the previous click's reset has
    // run on the main thread. That flag is shared by every listener of this type, so if two bound
    // views are tapped in the same frame, only the first click reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener captures the constructor's final target parameter, not this.target, so
        // nulling the field in unbind does not break the link; only removing the listener does.
        // The clicked view v is passed on because all these sources share one handler.
        target.onViewClicked(v);
      }
    });
    // Like the settings icon, this view is bound in two steps, findRequiredView and then castView.
    // The untyped view is still needed for the kept field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_my_center_qr_code, "field 'ivMyCenterQrCode' and method 'onViewClicked'");
    target.ivMyCenterQrCode = Utils.castView(view, R.id.iv_my_center_qr_code, "field 'ivMyCenterQrCode'", ImageView.class);
    ivMyCenterQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call.
    // No reference is kept here because unbind has no listener to remove from them.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivUserAvaral = Utils.findRequiredViewAsType(source, R.id.iv_user_avaral, "field 'ivUserAvaral'", CircleImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyCenterAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_my_center_attention_num, "field 'tvMyCenterAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_center_attention, "field 'llMyCenterAttention' and method 'onViewClicked'");
    target.llMyCenterAttention = Utils.castView(view, R.id.ll_my_center_attention, "field 'llMyCenterAttention'", LinearLayout.class);
    llMyCenterAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyCenterFansNum = Utils.findRequiredViewAsType(source, R.id.tv_my_center_fans_num, "field 'tvMyCenterFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_center_fans, "field 'llMyCenterFans' and method 'onViewClicked'");
    target.llMyCenterFans = Utils.castView(view, R.id.ll_my_center_fans, "field 'llMyCenterFans'", LinearLayout.class);
    llMyCenterFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyCenterCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_my_center_collection_num, "field 'tvMyCenterCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_center_collection, "field 'llMyCenterCollection' and method 'onViewClicked'");
    target.llMyCenterCollection = Utils.castView(view, R.id.ll_my_center_collection, "field 'llMyCenterCollection'", LinearLayout.class);
    llMyCenterCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyCenterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_my_center_coupon, "field 'tvMyCenterCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_center_coupon, "field 'llMyCenterCoupon' and method 'onViewClicked'");
    target.llMyCenterCoupon = Utils.castView(view, R.id.ll_my_center_coupon, "field 'llMyCenterCoupon'", LinearLayout.class);
    llMyCenterCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPart1 = Utils.findRequiredViewAsType(source, R.id.ll_part1, "field 'llPart1'", LinearLayout.class);
    target.ivApplyFans = Utils.findRequiredViewAsType(source, R.id.iv_apply_fans, "field 'ivApplyFans'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.card_apply_fans, "field 'cardApplyFans' and method 'onViewClicked'");
    // CardView comes from the AndroidX cardview library, so the element with id card_apply_fans
    // must be that class or a subclass for this cast to succeed.
    target.cardApplyFans = Utils.castView(view, R.id.card_apply_fans, "field 'cardApplyFans'", CardView.class);
    cardApplyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_injury_history, "field 'llInjuryHistory' and method 'onViewClicked'");
    target.llInjuryHistory = Utils.castView(view, R.id.ll_injury_history, "field 'llInjuryHistory'", LinearLayout.class);
    llInjuryHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward_history, "field 'llRewardHistory' and method 'onViewClicked'");
    target.llRewardHistory = Utils.castView(view, R.id.ll_reward_history, "field 'llRewardHistory'", LinearLayout.class);
    llRewardHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verification_code, "field 'llVerificationCode' and method 'onViewClicked'");
    target.llVerificationCode = Utils.castView(view, R.id.ll_verification_code, "field 'llVerificationCode'", LinearLayout.class);
    llVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_scene, "field 'viewScene' and method 'onViewClicked'");
    // The id view_scene is cast to LinearLayout rather than left as a plain View, so the layout
    // must declare it as a LinearLayout or a subclass.
    target.viewScene = Utils.castView(view, R.id.view_scene, "field 'viewScene'", LinearLayout.class);
    viewSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_center_integral, "field 'llMyCenterIntegral' and method 'onViewClicked'");
    target.llMyCenterIntegral = Utils.castView(view, R.id.ll_my_center_integral, "field 'llMyCenterIntegral'", LinearLayout.class);
    llMyCenterIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onViewClicked'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business, "field 'llBusiness' and method 'onViewClicked'");
    target.llBusiness = Utils.castView(view, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    llBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doctor_nurse, "field 'llDoctorNurse' and method 'onViewClicked'");
    target.llDoctorNurse = Utils.castView(view, R.id.ll_doctor_nurse, "field 'llDoctorNurse'", LinearLayout.class);
    llDoctorNurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hehuachi, "field 'llHehuachi' and method 'onViewClicked'");
    target.llHehuachi = Utils.castView(view, R.id.ll_hehuachi, "field 'llHehuachi'", LinearLayout.class);
    llHehuachiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_invite_code, "field 'llMyInviteCode' and method 'onViewClicked'");
    target.llMyInviteCode = Utils.castView(view, R.id.ll_my_invite_code, "field 'llMyInviteCode'", LinearLayout.class);
    llMyInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team, "field 'llMyTeam' and method 'onViewClicked'");
    target.llMyTeam = Utils.castView(view, R.id.ll_my_team, "field 'llMyTeam'", LinearLayout.class);
    llMyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout is stored without any listener; this binding sets no refresh callback on
    // it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvMyCenterArrowRight = Utils.findRequiredViewAsType(source, R.id.tv_my_center_arrow_right, "field 'tvMyCenterArrowRight'", ImageView.class);
    // The id btn_upadte and the field and description all use this spelling. Renaming the id in
    // the layout alone makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.btn_upadte, "field 'btnUpadte' and method 'onViewClicked'");
    target.btnUpadte = Utils.castView(view, R.id.btn_upadte, "field 'btnUpadte'", Button.class);
    btnUpadteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coin_buy, "field 'llCoinBuy' and method 'onViewClicked'");
    target.llCoinBuy = Utils.castView(view, R.id.ll_coin_buy, "field 'llCoinBuy'", LinearLayout.class);
    llCoinBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_coin, "field 'llMyCoin' and method 'onViewClicked'");
    target.llMyCoin = Utils.castView(view, R.id.ll_my_coin, "field 'llMyCoin'", LinearLayout.class);
    llMyCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The VIP title and time are stored without listeners, so tapping them triggers nothing
    // through this binding.
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_injury, "field 'tvOrderInjury' and method 'onViewClicked'");
    // ShapeTextView comes from the hjq shape library. The three order tabs at tv_order_injury,
    // tv_order_bus and tv_order_all must all be that type for their casts to succeed.
    target.tvOrderInjury = Utils.castView(view, R.id.tv_order_injury, "field 'tvOrderInjury'", ShapeTextView.class);
    tvOrderInjuryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_bus, "field 'tvOrderBus' and method 'onViewClicked'");
    target.tvOrderBus = Utils.castView(view, R.id.tv_order_bus, "field 'tvOrderBus'", ShapeTextView.class);
    tvOrderBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all, "field 'tvOrderAll' and method 'onViewClicked'");
    target.tvOrderAll = Utils.castView(view, R.id.tv_order_all, "field 'tvOrderAll'", ShapeTextView.class);
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ta1 to ta4 are only stored on the target as TextView; nothing here attaches behaviour to
    // them.
    target.ta1 = Utils.findRequiredViewAsType(source, R.id.ta1, "field 'ta1'", TextView.class);
    target.ta2 = Utils.findRequiredViewAsType(source, R.id.ta2, "field 'ta2'", TextView.class);
    target.ta3 = Utils.findRequiredViewAsType(source, R.id.ta3, "field 'ta3'", TextView.class);
    target.ta4 = Utils.findRequiredViewAsType(source, R.id.ta4, "field 'ta4'", TextView.class);
    // The four order-status rows from here on are bound for clicks only. The description names
    // just the method, nothing is written to target, and the field here is the only reference this
    // binding holds to each.
    view = Utils.findRequiredView(source, R.id.ll_wait_pay_order, "method 'onViewClicked'");
    llWaitPayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_sure_order, "method 'onViewClicked'");
    llWaitSureOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure_order, "method 'onViewClicked'");
    llSureOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pass_order, "method 'onViewClicked'");
    llPassOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding. Afterwards the target's view fields are null, so fragment code that
   * reads them later sees null rather than the old views.
   */
  @Override
  public void unbind() {
    // The local copy lets the method keep clearing the fragment's fields after this.target has
    // been set to null.
    MineFragment target = this.target;
    // A second call finds target already null and throws here. Otherwise it would go on to
    // dereference the View fields cleared by the first call and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before any clearing starts, so a repeated call fails at the check above
    // rather than partway through the clearing.
    this.target = null;

    // Only the fields the constructor assigned on target are cleared here. The four click-only
    // order rows have no target field and are handled in the listener section below.
    target.ivMyCenterSet = null;
    target.ivMyCenterQrCode = null;
    target.rlTop = null;
    target.ivUserAvaral = null;
    target.ivArrowRight = null;
    target.rlUserInfo = null;
    target.tvMyCenterAttentionNum = null;
    target.llMyCenterAttention = null;
    target.tvMyCenterFansNum = null;
    target.llMyCenterFans = null;
    target.tvMyCenterCollectionNum = null;
    target.llMyCenterCollection = null;
    target.tvMyCenterCoupon = null;
    target.llMyCenterCoupon = null;
    target.llPart1 = null;
    target.ivApplyFans = null;
    target.cardApplyFans = null;
    target.llInjuryHistory = null;
    target.llRewardHistory = null;
    target.llWallet = null;
    target.llVerificationCode = null;
    target.viewScene = null;
    target.llMyCenterIntegral = null;
    target.llCoupons = null;
    target.llStore = null;
    target.llBusiness = null;
    target.llDoctorNurse = null;
    target.llHehuachi = null;
    target.llMyInviteCode = null;
    target.llMyTeam = null;
    target.refreshLayout = null;
    target.tvName = null;
    target.tvNickName = null;
    target.tvMyCenterArrowRight = null;
    target.btnUpadte = null;
    target.llCoinBuy = null;
    target.llMyCoin = null;
    target.tvVipTitle = null;
    target.tvVipTime = null;
    target.tvOrderInjury = null;
    target.tvOrderBus = null;
    target.tvOrderAll = null;
    target.ta1 = null;
    target.ta2 = null;
    target.ta3 = null;
    target.ta4 = null;

    // Listeners are detached through the references kept in this class, because the target fields
    // pointing at the same views were nulled above. Removing the listener drops the anonymous
    // object that holds the fragment, so the view no longer keeps it reachable.
    ivMyCenterSetView.setOnClickListener(null);
    // Nulling the kept reference after detaching also releases the view from this binding object.
    ivMyCenterSetView = null;
    ivMyCenterQrCodeView.setOnClickListener(null);
    ivMyCenterQrCodeView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    llMyCenterAttentionView.setOnClickListener(null);
    llMyCenterAttentionView = null;
    llMyCenterFansView.setOnClickListener(null);
    llMyCenterFansView = null;
    llMyCenterCollectionView.setOnClickListener(null);
    llMyCenterCollectionView = null;
    llMyCenterCouponView.setOnClickListener(null);
    llMyCenterCouponView = null;
    cardApplyFansView.setOnClickListener(null);
    cardApplyFansView = null;
    llInjuryHistoryView.setOnClickListener(null);
    llInjuryHistoryView = null;
    llRewardHistoryView.setOnClickListener(null);
    llRewardHistoryView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llVerificationCodeView.setOnClickListener(null);
    llVerificationCodeView = null;
    viewSceneView.setOnClickListener(null);
    viewSceneView = null;
    llMyCenterIntegralView.setOnClickListener(null);
    llMyCenterIntegralView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llBusinessView.setOnClickListener(null);
    llBusinessView = null;
    llDoctorNurseView.setOnClickListener(null);
    llDoctorNurseView = null;
    llHehuachiView.setOnClickListener(null);
    llHehuachiView = null;
    llMyInviteCodeView.setOnClickListener(null);
    llMyInviteCodeView = null;
    llMyTeamView.setOnClickListener(null);
    llMyTeamView = null;
    btnUpadteView.setOnClickListener(null);
    btnUpadteView = null;
    llCoinBuyView.setOnClickListener(null);
    llCoinBuyView = null;
    llMyCoinView.setOnClickListener(null);
    llMyCoinView = null;
    tvOrderInjuryView.setOnClickListener(null);
    tvOrderInjuryView = null;
    tvOrderBusView.setOnClickListener(null);
    tvOrderBusView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    // These click-only rows are released only here, since they never had target fields.
    llWaitPayOrderView.setOnClickListener(null);
    llWaitPayOrderView = null;
    llWaitSureOrderView.setOnClickListener(null);
    llWaitSureOrderView = null;
    llSureOrderView.setOnClickListener(null);
    llSureOrderView = null;
    // A constructor that throws partway returns no object, so unbind can only run on a fully built
    // binding. Each kept reference here is therefore non-null whenever unbind gets past its check.
    llPassOrderView.setOnClickListener(null);
    llPassOrderView = null;
  }
}
