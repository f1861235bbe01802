/*
 * Shows the signed-in user's profile page: avatar and names, four top counters, the membership
 * block, and badge counts of orders by status for one of three order categories. MaintainPresenter
 * supplies the data. getUserInfo and getTopNums answer through the MaintainView methods
 * implemented here, while AllCount, jumpToVips and the three apply-status helpers pass their own
 * listeners. loadData starts the profile, counter and order-count requests and runs from setup,
 * onStart, onHiddenChanged, pull-to-refresh and EventBus string events. The selected flags of the
 * three order tabs are the shared state that picks the category for both the count query and the
 * order-list page. Every tap is gated on the inherited userInfo and its token, and a scanned QR
 * result of type "1" is turned into a payment for the scanned order.
 */
package com.jalvimex.inquiry.ui.mine;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.zxing.ui.CaptureActivity;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.dialog.VipDialog;
import com.jalvimex.inquiry.ui.mine.ivew.MaintainView;
import com.jalvimex.inquiry.ui.mine.model.InjuryOrderDetailInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyStausInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterNumsInfo;
import com.jalvimex.inquiry.ui.mine.presenter.InjuryOrderPresenter;
import com.jalvimex.inquiry.ui.work.model.AllcountBean;
import com.jalvimex.inquiry.ui.work.presenter.MaintainPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import cn.hutool.core.util.NumberUtil;

import com.bumptech.glide.Glide;
import app.ui.util.EmptyUtils;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import com.hjq.permissions.OnPermissionCallback;

/**
 * Acts as the MaintainView for both presenters and as the pull-to-refresh listener, so the
 * presenter callbacks and the refresh gesture all land in this fragment.
 */
public class MineFragment extends BaseFragment implements MaintainView, OnRefreshListener {


    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.iv_my_center_set)
    public ImageView ivMyCenterSet;
    @BindView(R.id.rl_user_info)
    public RelativeLayout rlUserInfo;
    @BindView(R.id.iv_user_avaral)
    public CircleImageView ivUserAvaral;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.iv_my_center_qr_code)
    public ImageView ivMyCenterQrCode;
    @BindView(R.id.ll_my_center_attention)
    public LinearLayout llMyCenterAttention;
    @BindView(R.id.tv_my_center_attention_num)
    public TextView tvMyCenterAttentionNum;
    @BindView(R.id.ll_my_center_collection)
    public LinearLayout llMyCenterCollection;
    @BindView(R.id.tv_my_center_collection_num)
    public TextView tvMyCenterCollectionNum;
    @BindView(R.id.ll_my_center_fans)
    public LinearLayout llMyCenterFans;
    @BindView(R.id.tv_my_center_fans_num)
    public TextView tvMyCenterFansNum;
    @BindView(R.id.ll_my_center_coupon)
    public LinearLayout llMyCenterCoupon;
    @BindView(R.id.tv_my_center_coupon)
    public TextView tvMyCenterCoupon;
    @BindView(R.id.ll_my_center_integral)
    public LinearLayout llMyCenterIntegral;
    @BindView(R.id.card_apply_fans)
    public CardView cardApplyFans;
    @BindView(R.id.iv_apply_fans)
    public CircleImageView ivApplyFans;
    @BindView(R.id.tv_vip_title)
    public TextView tvVipTitle;
    @BindView(R.id.tv_vip_time)
    public TextView tvVipTime;
    @BindView(R.id.btn_upadte)
    public Button btnUpadte;
    @BindView(R.id.ta1)
    public TextView ta1;
    @BindView(R.id.ta2)
    public TextView ta2;
    @BindView(R.id.ta3)
    public TextView ta3;
    @BindView(R.id.ta4)
    public TextView ta4;
    @BindView(R.id.ll_part1)
    public LinearLayout llPart1;
    @BindView(R.id.view_scene)
    public LinearLayout viewScene;
    @BindView(R.id.ll_business)
    public LinearLayout llBusiness;
    @BindView(R.id.ll_doctor_nurse)
    public LinearLayout llDoctorNurse;
    @BindView(R.id.ll_store)
    public LinearLayout llStore;
    @BindView(R.id.ll_hehuachi)
    public LinearLayout llHehuachi;
    @BindView(R.id.ll_injury_history)
    public LinearLayout llInjuryHistory;
    @BindView(R.id.tv_my_center_arrow_right)
    public ImageView tvMyCenterArrowRight;
    @BindView(R.id.ll_reward_history)
    public LinearLayout llRewardHistory;
    @BindView(R.id.ll_wallet)
    public LinearLayout llWallet;
    @BindView(R.id.ll_verification_code)
    public LinearLayout llVerificationCode;
    @BindView(R.id.ll_my_invite_code)
    public LinearLayout llMyInviteCode;
    @BindView(R.id.ll_coupons)
    public LinearLayout llCoupons;
    @BindView(R.id.tv_order_injury)
    public ShapeTextView tvOrderInjury;
    @BindView(R.id.tv_order_all)
    public ShapeTextView tvOrderAll;
    @BindView(R.id.tv_order_bus)
    public ShapeTextView tvOrderBus;
    @BindView(R.id.ll_my_coin)
    public LinearLayout llMyCoin;
    @BindView(R.id.ll_coin_buy)
    public LinearLayout llCoinBuy;
    @BindView(R.id.ll_my_team)
    public LinearLayout llMyTeam;
    @BindView(R.id.iv_arrow_right)
    public ImageView ivArrowRight;
    /**
     * Null until initViewsAndEvents creates it. loadData, AllCount, jumpToVips and the three
     * apply-status helpers all dereference it, so none of them may run before setup.
     */
    public MaintainPresenter presente;
    /**
     * Used only by the QR scan handler to fetch the scanned order's details.
     */
    public InjuryOrderPresenter orderPresenter;

    /**
     * Builds a plain instance with no arguments Bundle; the fragment reads nothing from arguments.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    /**
     * Left empty; reloading after login goes through the "EB_LOGIN_SUCCESS" string event instead.
     */
    @Override
    public void loginRefreshView() {

    }

    /**
     * Empty, so a failed profile request leaves the header and membership block showing their
     * previous values.
     */
    @Override
    public void getUserInfoError() {

    }

    /**
     * Empty, so a failed counter request keeps the last counters, or the "---" placeholders.
     */
    @Override
    public void getTopNumsError() {

    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    /**
     * Empty; all setup happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View v, @Nullable Bundle savedInstanceState) {
        // Exactly one order tab must be selected. getSelectType reads these flags, and loadData
        // fetches the counts for the selected tab.
        tvOrderInjury.setSelected(true);
        tvOrderAll.setSelected(false);
        tvOrderBus.setSelected(false);
        // The presenters are created before loadData on the last line, which needs presente to be
        // non-null.
        orderPresenter = new InjuryOrderPresenter(mActivity, this);
        refreshLayout.setOnRefreshListener(this);
        // The single-argument getUserInfo and getTopNums calls in loadData take no listener, so
        // their results come back through the MaintainView methods implemented here.
        presente = new MaintainPresenter(mActivity, this, this);
        // With no stored user or token this only shows the login prompt and sends no request.
        loadData();
    }

    @Override
    public void onEventMainThread(String string) {
        super.onEventMainThread(string);
        // Empty or null strings are dropped here, which also keeps a null out of the string
        // switch, since switching on a null String throws a NullPointerException.
        if (EmptyUtils.isNotEmpty(string)) {
            switch (string) {
                // Three different event names all lead to the same full reload of profile,
                // counters and order badges.
                case "user_info":
                case "EB_LOGIN_SUCCESS":
                case "EB_REFRESH_USER":
                    loadData();
                    break;
                // On token loss the header is reset to the login prompt, an empty account label,
                // and "---" in each of the four counters, matching the placeholder
                // getTopNumsSuccess uses for missing values.
                case "EB_TOKEN_LOST":
                    tvName.setText("请登录");
                    tvNickName.setText("账号:--");
                    tvMyCenterAttentionNum.setText("---");
                    tvMyCenterCollectionNum.setText("---");
                    tvMyCenterFansNum.setText("---");
                    tvMyCenterCoupon.setText("---");
                    // The bundled app logo replaces whatever avatar Glide loaded earlier.
                    Glide.with(mActivity)
                            .load(R.mipmap.bg_app_logo)
                            .into(ivUserAvaral);
                    break;
            }
        }
    }

    /**
     * Every bound view goes through the same login gate first, including the order tabs and the QR
     * icon, so a logged-out tap only opens the login prompt.
     */
    @OnClick({R.id.iv_my_center_set, R.id.rl_user_info, R.id.ll_my_center_attention, R.id.ll_my_center_collection, R.id.ll_my_center_fans, R.id.ll_my_center_coupon, R.id.ll_my_center_integral, R.id.card_apply_fans, R.id.btn_upadte, R.id.ll_business, R.id.ll_doctor_nurse, R.id.ll_store, R.id.ll_hehuachi, R.id.ll_injury_history, R.id.ll_reward_history, R.id.ll_wallet, R.id.ll_verification_code, R.id.ll_my_invite_code, R.id.ll_coupons, R.id.ll_pass_order, R.id.ll_sure_order, R.id.ll_wait_sure_order, R.id.ll_wait_pay_order, R.id.tv_order_injury, R.id.tv_order_all, R.id.tv_order_bus, R.id.ll_my_coin, R.id.ll_coin_buy, R.id.ll_my_team, R.id.iv_my_center_qr_code, R.id.view_scene})
    public void onViewClicked(View view) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Each remaining case either navigates, runs a helper that first queries the server, or
        // switches the order tab.
        switch (view.getId()) {
            case R.id.iv_my_center_set:
                Goto.goToSetting(mActivity);
                break;
            case R.id.rl_user_info:
                Goto.goToUserInfo(mActivity);
                break;
            case R.id.ll_my_center_attention:
                Goto.goToMyAttention(mActivity);
                break;
            case R.id.ll_my_center_collection:
                Goto.goToMyCollection(mActivity);
                break;
            case R.id.ll_my_center_fans:
                Goto.goToMyFans(mActivity);
                break;
            case R.id.ll_my_center_coupon:
                Goto.goToMyCoupon(mActivity);
                break;
            case R.id.ll_my_center_integral:
                Goto.goToMyIntegral(mActivity);
                break;
            // The fan card and the upgrade button share one path; jumpToVips fetches a fresh
            // profile before it decides where to go.
            case R.id.card_apply_fans:
            case R.id.btn_upadte:
                jumpToVips();
                break;
            case R.id.ll_business:
                jumpToBusnicessPost();
                break;
            case R.id.ll_doctor_nurse:
                jumpToMedicaPost();
                break;
            case R.id.ll_store:
                jumpToShopPost();
                break;
            case R.id.ll_hehuachi:
                Goto.goToHeHuaChi(mActivity);
                break;
            case R.id.ll_injury_history:
                Goto.goToMyInjuryHistory(mActivity);
                break;
            case R.id.ll_reward_history:
                Goto.goToRewardHistory(mActivity);
                break;
            case R.id.ll_wallet:
                Goto.goToMyWallet(mActivity);
                break;
            case R.id.ll_verification_code:
                Goto.goToVerificationCode(mActivity);
                break;
            case R.id.ll_my_invite_code:
                Goto.goToMyInviteCode(mActivity);
                break;
            case R.id.ll_coupons:
                Goto.goToCoupons(mActivity);
                break;
            // The four order rows pass status codes 4, 3, 2 and 1, and jumpToOrderPage adds the
            // category from the selected tab. For example, a wait-pay tap with the bus tab
            // selected calls goToMyAllOrder(mActivity, 1, 2, "商家优惠").
            case R.id.ll_pass_order:
                jumpToOrderPage(4);
                break;
            case R.id.ll_sure_order:
                jumpToOrderPage(3);
                break;
            case R.id.ll_wait_sure_order:
                jumpToOrderPage(2);
                break;
            case R.id.ll_wait_pay_order:
                jumpToOrderPage(1);
                break;
            // Each tab case selects exactly one tab and then requests that category's counts. The
            // strings match getSelectType: injury is "1", bus is "2" and all is "3", so the value
            // sent equals what loadData would send for that tab.
            case R.id.tv_order_injury:
                tvOrderInjury.setSelected(true);
                tvOrderAll.setSelected(false);
                tvOrderBus.setSelected(false);
                AllCount("1");
                break;
            case R.id.tv_order_all:
                tvOrderAll.setSelected(true);
                tvOrderBus.setSelected(false);
                tvOrderInjury.setSelected(false);
                AllCount("3");
                break;
            case R.id.tv_order_bus:
                tvOrderBus.setSelected(true);
                tvOrderAll.setSelected(false);
                tvOrderInjury.setSelected(false);
                AllCount("2");
                break;
            case R.id.ll_my_coin:
                Goto.goToCoinRecord(mActivity);
                break;
            case R.id.ll_coin_buy:
                Goto.goToCoinBuy(mActivity);
                break;
            case R.id.ll_my_team:
                Goto.goToMyTeam(mActivity);
                break;
            // The first tap, before the flag is saved, shows an explanation dialog that requests
            // the camera permission. Once the flag is saved, a missing grant leads to the settings
            // dialog. The scanner opens here only when the flag is set and the camera is granted.
            case R.id.iv_my_center_qr_code:
                if (!SpUtils.isApplyCameraPermission()) {
                    displayApplyCameraPermissionDialog();
                    return;
                } else {
                    if (!XXPermissions.isGranted(mActivity, Manifest.permission.CAMERA)) {
                        displayJumpToPermissionSet();
                        return;
                    }
                }
                //进入二维码页面
                Goto.goMyCenterOperationZxingCode(mActivity, String.valueOf(1));
                break;
            case R.id.view_scene:
                Goto.goToPostCircleList(mActivity);
                break;
        }
    }

    /**
     * Runs on both hide and show, so the reload happens whichever value hidden has.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AccountManger.getInstance(mActivity).getUserInfo();
        loadData();
    }

    @Override
    public void getUserInfoSuccess(UserInfo result) {
        // A null or empty result leaves every view as it was.
        if (EmptyUtils.isNotEmpty(result)) {
            // The result is given the token currently in use before updateUserInfo stores it, so
            // the stored record carries the same token that later requests send.
            result.user_token = userInfo.user_token;
            String logs = "getUserInfoSuccess: " + result.vipMemberId;
            // The lotus-pool row shows only for vipMemberId "4", "5" or "6". Any other id,
            // including null (TextUtils.equals accepts null), makes it INVISIBLE, which keeps its
            // space in the layout. For example, "5" gives VISIBLE and "2" gives INVISIBLE.
            llHehuachi.setVisibility(TextUtils.equals(result.vipMemberId, "4") || TextUtils.equals(result.vipMemberId, "5") || TextUtils.equals(result.vipMemberId, "6") ? View.VISIBLE : View.INVISIBLE);
            AccountManger.getInstance(mActivity).updateUserInfo(result);
            // An empty avatar URL keeps the image already shown instead of clearing it.
            if (EmptyUtils.isNotEmpty(result.avatar)) {
                Glide.with(mActivity)
                        .load(result.avatar)
                        .into(ivUserAvaral);
            }
            tvName.setText(EmptyUtils.isEmpty(result.nickName) ? "" : String.valueOf(result.nickName));
            tvNickName.setText(EmptyUtils.isEmpty(result.userName) ? "" : String.valueOf(result.userName));
            // Ids "1" to "6" both show the member name and expiry with the arrow, and the two case
            // groups have identical bodies. Any other non-empty id and a missing id both fall to
            // the fan-application texts with the upgrade button.
            if (EmptyUtils.isNotEmpty(result.vipMemberId)) {
                switch (result.vipMemberId) {
                    case "1":
                    case "2":
                    case "3":
                        // isOver equal to 1 shows the renewal message. Any other value shows the
                        // expiry text, for example "截至" + vipOverTime + "到期", or an empty text
                        // when vipOverTime is empty. When isOver itself is empty, the time text
                        // keeps its previous value.
                        if (EmptyUtils.isNotEmpty(result.isOver)) {
                            if (result.isOver == 1) {//到期
                                tvVipTime.setText("权益已到期-请续费");
                            } else {
                                tvVipTime.setText(EmptyUtils.isEmpty(result.vipOverTime) ? "" : "截至" + result.vipOverTime + "到期");
                            }
                        }
                        tvVipTitle.setText("当前会员:" + (EmptyUtils.isEmpty(result.memberVipName) ? "" : result.memberVipName));
                        setVipRightState(true, false);
                        break;
                    case "4":
                    case "5":
                    case "6":
                        if (EmptyUtils.isNotEmpty(result.isOver)) {
                            if (result.isOver == 1) {//到期
                                tvVipTime.setText("权益已到期-请续费");
                            } else {
                                tvVipTime.setText(EmptyUtils.isEmpty(result.vipOverTime) ? "" : "截至" + result.vipOverTime + "到期");
                            }
                        }
                        tvVipTitle.setText("当前会员:" + (EmptyUtils.isEmpty(result.memberVipName) ? "" : result.memberVipName));
                        setVipRightState(true, false);
                        break;
                    default:
                        tvVipTitle.setText("申请成为粉丝");
                        tvVipTime.setText("领取粉丝福利");
                        setVipRightState(false, true);
                        break;
                }
            } else {
                tvVipTitle.setText("申请成为粉丝");
                tvVipTime.setText("领取粉丝福利");
                setVipRightState(false, true);
            }
        }
    }

    /**
     * The first flag controls the arrow and the second controls the upgrade button. Every caller
     * passes opposite values, so members see only the arrow and non-members see only the button.
     * GONE removes each hidden view from the layout.
     */
    private void setVipRightState(boolean state, boolean visibity) {
        tvMyCenterArrowRight.setVisibility(state ? View.VISIBLE : View.GONE);
        btnUpadte.setVisibility(visibity ? View.VISIBLE : View.GONE);
    }


    /**
     * Loads the profile, the top counters and the selected tab's order counts. The counts come from three
     * independent requests that may answer in any order.
     */
    private void loadData() {
        // Both guards are needed before any request, because AllCount reads userInfo.user_token
        // without checking it.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // The three requests are independent; each response updates only its own views.
        presente.getUserInfo(userInfo.user_token);
        presente.getTopNums(userInfo.user_token);
        // Reading the selected tab means a refresh keeps the category the user chose. After
        // onStart's reset this is always "1".
        AllCount(String.valueOf(getSelectType()));
    }

    @Override
    public void getTopNumsSuccess(MyCenterNumsInfo result) {
        if (EmptyUtils.isNotEmpty(result)) {
            // Each counter that comes back empty shows "---" instead of a number. The other
            // counters are still filled in.
            tvMyCenterAttentionNum.setText(EmptyUtils.isEmpty(result.myFollowCount) ? "---" : String.valueOf(result.myFollowCount));
            tvMyCenterCollectionNum.setText(EmptyUtils.isEmpty(result.myCollectCount) ? "---" : String.valueOf(result.myCollectCount));
            tvMyCenterFansNum.setText(EmptyUtils.isEmpty(result.myFansCount) ? "---" : String.valueOf(result.myFansCount));
            tvMyCenterCoupon.setText(EmptyUtils.isEmpty(result.myRollBag) ? "---" : String.valueOf(result.myRollBag));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is stopped at once, before the requests go out; it does not wait
        // for the responses. The field is used here because the parameter shadows it.
        stopRefreshAndLoadMore(this.refreshLayout);
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        AccountManger.getInstance(mActivity).getUserInfo();
        // The tab is reset to injury on every start, so loadData below fetches the type "1"
        // counts for the tab highlighted.
        tvOrderInjury.setSelected(true);
        tvOrderAll.setSelected(false);
        tvOrderBus.setSelected(false);
        loadData();
    }

    /**
     * Sends the token unchecked, so callers must have passed the login gate first; loadData and
     * onViewClicked both do. type is "1", "2" or "3" as produced by the tab cases or
     * getSelectType.
     */
    private void AllCount(String type) {
        presente.getAllCount(userInfo.user_token, type, new MaintainPresenter.AllCountListener() {

            @Override
            public void getAllCountSuccess(AllcountBean bean, String msg) {
                String logss = "getAllCountSuccess: " + bean;
                // Each badge shows only for a positive count, but its text is always set. For
                // example, waitPayCount 3 shows ta1 with "3", while 0 hides ta1 and leaves the
                // text "0".
                ta1.setVisibility(bean.waitPayCount > 0 ? View.VISIBLE : View.GONE);
                ta2.setVisibility(bean.writeOffCount > 0 ? View.VISIBLE : View.GONE);
                ta3.setVisibility(bean.writtenOffCount > 0 ? View.VISIBLE : View.GONE);
                ta4.setVisibility(bean.overCount > 0 ? View.VISIBLE : View.GONE);
                ta1.setText(bean.waitPayCount + "");
                ta2.setText(bean.writeOffCount + "");
                ta3.setText(bean.writtenOffCount + "");
                ta4.setText(bean.overCount + "");
            }

            // Empty, so a failed request keeps the previous badges, even when they belong to
            // another tab.
            @Override
            public void getAllCountError() {

            }
        });
    }

    /**
     * Confirming the dialog requests CAMERA through XXPermissions. Either outcome saves the asked
     * flag, so later taps skip this dialog and go to the granted-or-settings check in
     * onViewClicked.
     */
    private void displayApplyCameraPermissionDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("", "本次需要使用相机权限,拒绝无法正常使用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions permissions = XXPermissions.with(mActivity);
                        permissions.permission(Manifest.permission.CAMERA);
                        permissions.request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> deniedList, boolean isAll) {
                                SpUtils.saveApplyCameraPermission(true);
                                // The denial toast appears only when isAll is true, as passed by
                                // XXPermissions.
                                if (isAll) {
                                    toast("拒绝了权限无法正常使用");
                                }
                            }

                            @Override
                            public void onGranted(List<String> grantedList, boolean isAll) {
                                SpUtils.saveApplyCameraPermission(true);
                                // The scanner opens directly from the grant only when isAll is
                                // true; otherwise the user must tap the QR icon again.
                                if (isAll) {
                                    Goto.goMyCenterOperationZxingCode(mActivity, String.valueOf(1));
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Confirming opens the app's permission settings through XXPermissions. Nothing reopens the
     * scanner on return, so the user taps the QR icon again after granting.
     */
    private void displayJumpToPermissionSet() {
        new XPopup.Builder(mActivity)
                .asConfirm("", "您拒绝了相机权限,页面无法正常使用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.startPermissionActivity(mActivity);
                    }
                })
                .show();
    }

    /**
     * Handles a scan result delivered through EventBus. Only type "1" is acted on, and it needs a
     * logged-in user plus content that NumberUtil accepts as an integer.
     */
    @Subscribe
    public void onEventMainThread(CaptureActivity.CaptureResult info) {
        if (info == null)
            return;
        if (EmptyUtils.isNotEmpty(info.getType())) {
            switch (info.getType()) {
                case "1":
                    if (EmptyUtils.isEmpty(userInfo)) {
                        displayLogin();
                        return;
                    }
                    if (EmptyUtils.isEmpty(userInfo.user_token)) {
                        displayLogin();
                        return;
                    }
                    if (EmptyUtils.isEmpty(info.getContent()))
                        return;
                    // For example, content "1024" goes on to the detail request, while "abc" or
                    // "12.5" is dropped without any message.
                    if (!NumberUtil.isInteger(info.getContent()))
                        return;
                    // The scanned content is used as the order id and the current token authorizes
                    // the lookup; an error does nothing.
                    orderPresenter.getOrderDetail(info.getContent(), userInfo.user_token, new InjuryOrderPresenter.OnOrderDetailInfoListener() {
                        @Override
                        public void getOrderDetailSuccess(InjuryOrderDetailInfo detailInfo) {
                            CommonCreateOrderInfo orderInfo = new CommonCreateOrderInfo();
                            // The id comes from the scanned text, which already passed isInteger,
                            // and orderNo comes from the fetched detail.
                            orderInfo.orderId = cn.hutool.core.convert.Convert.toInt(info.getContent());
                            orderInfo.orderNo = detailInfo.orderNo;
                            // payPrice is set only when the detail's price text parses as a
                            // double; otherwise the field keeps the default it had on
                            // construction.
                            if (EmptyUtils.isNotEmpty(detailInfo.payPrice) && NumberUtil.isDouble(detailInfo.payPrice)) {
                                orderInfo.payPrice = cn.hutool.core.convert.Convert.toDouble(detailInfo.payPrice);
                            }
                            orderInfo.type = 10;
                            //去支付
                            Goto.goToReserveServicePay(mActivity, orderInfo);
                        }

                        @Override
                        public void getOrderDetailError() {

                        }
                    });
                    break;
            }
        }
    }

    /**
     * The status code comes from the tapped row, and the category code and title come from the
     * selected tab. getSelectType only returns 1, 2 or 3, so one case always matches.
     */
    private void jumpToOrderPage(int type) {
        switch (getSelectType()) {
            case 1:
                Goto.goToMyAllOrder(mActivity, type, 1, "口腔订单");
                break;
            case 2:
                Goto.goToMyAllOrder(mActivity, type, 2, "商家优惠");
                break;
            case 3:
                Goto.goToMyAllOrder(mActivity, type, 3, "全部订单");
                break;
        }
    }

    /**
     * Checks injury, then bus, then all, and the first selected tab wins. With no tab selected it
     * falls back to 1, so callers always get a valid category.
     */
    private int getSelectType() {
        if (tvOrderInjury.isSelected()) {
            return 1;
        }
        if (tvOrderBus.isSelected()) {
            return 2;
        }
        if (tvOrderAll.isSelected()) {
            return 3;
        }
        return 1;
    }

    /**
     * Uses the listener form of getUserInfo, which does not go through getUserInfoSuccess above.
     * This tap therefore decides from fresh server data without redrawing the header.
     */
    private void jumpToVips() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        presente.getUserInfo(userInfo.user_token, new MaintainPresenter.OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(UserInfo result) {
                // Ids "1" to "3" with isOver 0 open the member page with the id, and "4" to "6"
                // with isOver 0 open the lotus pool. Any other isOver value opens the VIP dialog.
                // An empty isOver, or a non-empty id outside "1" to "6", does nothing, while a
                // missing id opens the dialog.
                if (EmptyUtils.isNotEmpty(result.vipMemberId)) {
                    switch (result.vipMemberId) {
                        case "1":
                        case "2":
                        case "3":
                            //跳转至普通会员界面
                            if (EmptyUtils.isNotEmpty(result.isOver)) {
                                if (result.isOver == 0) {
                                    Goto.goToVip1(mActivity, result.vipMemberId);
                                } else {
                                    dispalyVipDialog();
                                }
                            }

                            break;
                        case "4":
                        case "5":
                        case "6":
                            //跳转至和花池
                            if (EmptyUtils.isNotEmpty(result.isOver)) {
                                if (result.isOver == 0) {
                                    Goto.goToHeHuaChi(mActivity);
                                } else {
                                    dispalyVipDialog();
                                }
                            }

                            break;
                        default:
                            break;
                    }
                } else {
                    dispalyVipDialog();
                }
            }

            @Override
            public void getUserInfoError() {
            }
        });
    }

    /**
     * The dialog is given the current token, and when the user picks a plan its GotoPay hands the
     * order to the same payment page the scan flow uses.
     */
    private void dispalyVipDialog() {
        VipDialog vipdialog = new VipDialog(getActivity(), this, userInfo.user_token);
        vipdialog.setOnVipListener(new VipDialog.OnVipListener() {
            @Override
            public void GotoPay(CommonCreateOrderInfo orderInfo) {
                Goto.goToReserveServicePay(mActivity, orderInfo);
            }
        });
        new XPopup.Builder(getActivity()).asCustom(vipdialog);
        vipdialog.show();
    }

    /**
     * Status 0 opens the apply form, 1 and 3 open the review-state page, and 2 opens the success
     * page with "2". Any other value, a null result or a failed request leaves the user on this
     * page.
     */
    private void jumpToBusnicessPost() {
        presente.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo result) {
                if (EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(result.businessStatus)) {
                    switch (result.businessStatus) {
                        case 0://去认证申请页面
                            Goto.goToBusnicessVertifyApply(mActivity);
                            break;
                        case 1:
                            Goto.goToBusnicessState(mActivity);
                            break;
                        case 2://审核成功
                            Goto.goToApplySuccess(mActivity, String.valueOf(2));
                            break;
                        case 3:
                            Goto.goToBusnicessState(mActivity);
                            break;
                    }
                }
            }

            @Override
            public void getApplyStatusError() {
            }
        });
    }

    /**
     * Same pattern as jumpToBusnicessPost, but it reads medicalSettlementStatus, opens the doctor
     * and nurse pages, and passes "3" to the success page.
     */
    private void jumpToMedicaPost() {
        presente.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo result) {
                if (EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(result.medicalSettlementStatus)) {
                    switch (result.medicalSettlementStatus) {
                        case 0://去认证申请页面
                            Goto.goToDoctorNurseStoreVertifyApply(mActivity);
                            break;
                        case 1:
                            Goto.goToDoctorAppState(mActivity);
                            break;
                        case 2://审核成功
                            Goto.goToApplySuccess(mActivity, String.valueOf(3));
                            break;
                        case 3:
                            Goto.goToDoctorAppState(mActivity);
                            break;
                    }
                }
            }

            @Override
            public void getApplyStatusError() {
            }
        });
    }

    /**
     * Same pattern again, reading departmentStatus, opening the store pages, and passing "1" to
     * the success page.
     */
    private void jumpToShopPost() {
        presente.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo result) {
                if (EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(result.departmentStatus)) {
                    switch (result.departmentStatus) {
                        case 0://去认证申请页面
                            Goto.goToStoreVertifyApply(mActivity);
                            break;
                        case 1:
                            Goto.goToInjuryState(mActivity);
                            break;
                        case 2://审核成功
                            Goto.goToApplySuccess(mActivity, String.valueOf(1));
                            break;
                        case 3:
                            Goto.goToInjuryState(mActivity);
                            break;
                    }
                }
            }

            @Override
            public void getApplyStatusError() {
            }
        });
    }
}
