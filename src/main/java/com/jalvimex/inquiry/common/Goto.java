/*
 * Opens the app's screens from anywhere that holds a Context. Most methods build an explicit
 * Intent naming one activity class, copy their arguments into its extras under fixed string keys,
 * and pass it to context.startActivity. Those keys and value types are the only contract with the
 * target screens: a key spelled differently, or a value put in as int but read as String, arrives
 * as absent or null. No state is kept between calls and no call order is required. Each helper
 * returns as soon as the launch request has been handed to the platform.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.framework.navigation.base.BaseGoto;

import com.example.framwork.zxing.ui.CaptureActivity;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.chat.ChatActivity;
import com.jalvimex.inquiry.ui.chat.ChatServiceYuYueActivity;
import com.jalvimex.inquiry.ui.currency.VideoPlayerActivity;
import com.jalvimex.inquiry.ui.currency.activity.CircleAttentionsActivity;
import com.jalvimex.inquiry.ui.currency.activity.CircleChoiceAddressActivity;
import com.jalvimex.inquiry.ui.currency.activity.CircleCommentDetailActivity;
import com.jalvimex.inquiry.ui.currency.activity.CircleCommentsDetailActivity;
import com.jalvimex.inquiry.ui.currency.activity.CircleDetailActivity;
import com.jalvimex.inquiry.ui.currency.activity.CircleFansActivity;
import com.jalvimex.inquiry.ui.currency.activity.CircleRewardActivity;
import com.jalvimex.inquiry.ui.currency.activity.CircleRewardPayActivity;
import com.jalvimex.inquiry.ui.currency.activity.CriclePostActivity;
import com.jalvimex.inquiry.ui.currency.activity.ShowContralManagerActivity;
import com.jalvimex.inquiry.ui.currency.activity.UserInfoActivity;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;
import com.jalvimex.inquiry.ui.home.activity.HomeCouponShopsActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeDealerGoodDetailActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeDealerGoodsOrderActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeDealerShopDetailActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeMoreCommentsActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeMoreServiceActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeMoreTypesActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeNoticeActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeNoticeDetailActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeOpenAddressActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeSearchActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeSearchHistoryActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeShopActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeShopSearchActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeWelfareActivity;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNormalGoodsDetailInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.lore.AddLoreActivity;
import com.jalvimex.inquiry.ui.lore.LoreDescActivity;
import com.jalvimex.inquiry.ui.mine.BindPhoneActivity;
import com.jalvimex.inquiry.ui.mine.EditNameActivity;
import com.jalvimex.inquiry.ui.mine.EditPassActivity;
import com.jalvimex.inquiry.ui.mine.LoginActivity;
import com.jalvimex.inquiry.ui.mine.PersonalActivity;
import com.jalvimex.inquiry.ui.mine.activity.GuDongActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterAttentionActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterBindAccountActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterCoinActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterCoinRechangeRecordActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterCollectionActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterCouponActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterCouponsActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterFansActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterFilsChoiceActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterHeHuaChiActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterInjuryOrderCommentActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterIntegralActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterIntegralRuleActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterInviteCodeRuleActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterMemberPackageDetailsActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterMyPostCircleListActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterSettingActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterShareholderDetailActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterTeamExpensesRecordActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterTeamsActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterUserInfoActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterVerificationCodeActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterVipCenter1Activity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterVipCenterActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterVipDetailActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterVipMenuActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCoinBuyActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyInquiryHistoryActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyInviteCodeActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyRewardHistoryActivity;
import com.jalvimex.inquiry.ui.mine.activity.allorder.MyCenterAllOrderActivity;
import com.jalvimex.inquiry.ui.mine.activity.busnicessorder.BusnicessCommentActivity;
import com.jalvimex.inquiry.ui.mine.activity.busnicessorder.BusnicessDetailNormalActivity;
import com.jalvimex.inquiry.ui.mine.activity.busnicessorder.MyCenterBusnicessOrderActivity;
import com.jalvimex.inquiry.ui.mine.activity.order.MyCenterOrderActivity;
import com.jalvimex.inquiry.ui.mine.activity.order.MyCenterOrderDetailPassTimeActivity;
import com.jalvimex.inquiry.ui.mine.activity.order.PayLiquidatedDamagesActivity;
import com.jalvimex.inquiry.ui.mine.activity.set.AboutUsActivity;
import com.jalvimex.inquiry.ui.mine.activity.set.AgreementActivity;
import com.jalvimex.inquiry.ui.mine.activity.set.FeedbckActivity;
import com.jalvimex.inquiry.ui.mine.activity.set.ServiceComplaintsActivity;
import com.jalvimex.inquiry.ui.mine.activity.userInfochangephone.MyCenterBindPhoneActivity;
import com.jalvimex.inquiry.ui.mine.activity.userInfochangephone.MyCenterVertifyPhoneNumActivity;
import com.jalvimex.inquiry.ui.mine.activity.vertificationcode.VerificationCodeAllDetailActivity;
import com.jalvimex.inquiry.ui.mine.activity.vertificationcode.VertificationCodeUsedActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.BusinessVertifyApplyActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.BusinessVertifyApplyStateActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.ChoiceAddressActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.ChoiceAddressNewActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.DoctorsNursesVertifyApplyActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.DoctorsNursesVertifyApplyStateActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.StoreVertifyApplyActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.StoreVertifyApplyStateActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.VertifyCommonSuccessActivity;
import com.jalvimex.inquiry.ui.mine.activity.wallet.ApplyWithdrawalActivity;
import com.jalvimex.inquiry.ui.mine.activity.wallet.ApplyWithdrawalHistoryActivity;
import com.jalvimex.inquiry.ui.mine.activity.wallet.MyCenterWalletActivity;
import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;
import com.jalvimex.inquiry.ui.mine.model.LoginInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCircleInfo;
import com.jalvimex.inquiry.ui.mine.model.VipMenuInfo;
import com.jalvimex.inquiry.ui.work.activity.InjuryHistoryActivity;
import com.jalvimex.inquiry.ui.work.activity.InjuryReserveService1Activity;
import com.jalvimex.inquiry.ui.work.activity.InjuryReserveService2Activity;
import com.jalvimex.inquiry.ui.work.activity.InjuryReserveServiceOrderActivity;
import com.jalvimex.inquiry.ui.work.activity.InjuryRewardActivity;
import com.jalvimex.inquiry.ui.work.activity.InjuryShopReservationServiceActivity;
import com.jalvimex.inquiry.ui.work.activity.InquiryDoctorDetailActivity;
import com.jalvimex.inquiry.ui.work.activity.InquiryDoctorMoreCommentsActivity;
import com.jalvimex.inquiry.ui.work.activity.InquiryDoctorPaySuccessActivity;
import com.jalvimex.inquiry.ui.work.activity.InquiryServiceDetailActivity;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;
import com.jalvimex.inquiry.ui.work.activity.PaySuccessActivity;
import com.jalvimex.inquiry.ui.work.activity.ShopDetailActivity;
import com.jalvimex.inquiry.ui.work.activity.ShopDetailCommentsActivity;
import com.jalvimex.inquiry.ui.work.activity.ShopTeamActivity;
import com.jalvimex.inquiry.ui.work.model.OrderInfo;

import java.util.HashMap;

/**
 * Holds only static helpers, so it is never instantiated for navigation and shares nothing between
 * calls. None of the intents add FLAG_ACTIVITY_NEW_TASK, and Android requires that flag when an
 * activity is started from a Context that is not an Activity. Callers therefore pass an Activity,
 * or a launch from an application or service context is refused at startActivity.
 */
public class Goto extends BaseGoto {
    /**
     * Starts the lore description screen with no extras, so the receiver finds no keys in
     * getIntent().getExtras().
     */
    public static void goLoreDesc(Context context) {
        context.startActivity(new Intent(context, LoreDescActivity.class));
    }

    /**
     * Starts the add-lore screen with no extras. It uses plain startActivity, so no result is
     * delivered back to the caller.
     */
    public static void goAddLore(Context context) {
        context.startActivity(new Intent(context, AddLoreActivity.class));
    }

    /**
     * The id is stored under the camel-case key userId. A null id is still stored as a key mapped
     * to null, so hasExtra("userId") is true while getStringExtra returns null.
     */
    public static void goEditPass(Context context, String id) {
        Intent intent = new Intent(context, EditPassActivity.class);
        intent.putExtra("userId", id);
        context.startActivity(intent);
    }

    /**
     * Opens the name editor with no extras. Any current value must be obtained by that screen
     * itself, because none is passed here.
     */
    public static void goEditName(Context context) {
        context.startActivity(new Intent(context, EditNameActivity.class));
    }

    public static void goRegister(Context context) {//注册
    }

    /**
     * Puts the LoginInfo under data and the int under type. LoginInfo has to be Serializable or
     * Parcelable, or no putExtra overload would match and this would not compile. Because type is
     * an int, the receiver must read it with getIntExtra; getStringExtra on that key would return
     * null.
     */
    public static void goToBindPhone(Context context, int type, LoginInfo data) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * title_bg carries the resource id of R.color.bg_grey, an int identifying the color resource
     * rather than the resolved ARGB value, so the scanner screen has to look it up through
     * Resources. The String type is forwarded unchanged. The scanner is started with plain
     * startActivity, so a scan result is not returned to this caller through onActivityResult.
     */
    public static void goMyCenterOperationZxingCode(Context context, String type) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("title_bg", R.color.bg_grey);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Adds no flags such as FLAG_ACTIVITY_CLEAR_TOP or CLEAR_TASK. Whether earlier screens stay
     * beneath MainActivity therefore depends on how that activity is declared, not on this call.
     */
    public static void goMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as goToLogin: LoginActivity with no extras. Either name can be called
     * where a login screen is wanted.
     */
    public static void goLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void goToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到聊天界面
     *
     * @param context
     * @param chatId
     * @param name
     */
    public static void goToChat(Context context, String chatId, String name) {
        // The extras are gathered in a Bundle and merged into the intent by putExtras. chatType is
        // fixed at the int 1 and chatId is passed through as given. chatName is a display title
        // that wraps the name, so the name A yields 与A对话. A null name yields 与null对话, because Java
        // string concatenation turns null into the text null.
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle mBun = new Bundle();
        mBun.putInt("chatType", 1);
        mBun.putString("chatId", chatId);
        mBun.putString("chatName", "与" + name + "对话");
        intent.putExtras(mBun);
        context.startActivity(intent);
    }

    /**
     * 转到个人信息界面
     *
     * @param context
     */
    public static void goPersonal(Context context) {
        // Opens the personal screen with no extras. The current user is not passed in, so which
        // profile it shows is not decided by this call.
        Intent intent = new Intent(context, PersonalActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到通用页面 协议、说明
     */
    public static void goToAgreement(Context context, int position) {
        // The position is stored as an int under type, so the receiver must use getIntExtra.
        // Reading type as a String gets null, because Bundle returns null on a type mismatch
        // instead of converting.
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type", position);
        context.startActivity(intent);
    }

    /**
     * 转到通用页面 关于我们
     */
    public static void goToAboutUs(Context context) {
        // Opens the about screen with no extras.
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到通用页面 投诉建议
     */
    public static void goToServiceComplain(Context context) {
        // Opens the complaints screen with no extras, so nothing identifies which order or service
        // the complaint concerns.
        Intent intent = new Intent(context, ServiceComplaintsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到通知列表，参数未使用
     */
    public static void goToNoticeActivity(Context context, HomeNoticeInfo info) {
        // Reaches the same activity, with the same empty extras, as goToHomeNotice.
        Intent intent = new Intent(context, HomeNoticeActivity.class);
        context.startActivity(intent);

    }


    /**
     * 转到通知详情
     */
    public static void goToNoticeDetailActivity(Context context, HomeNoticeInfo info) {
        // Sends the whole notice object under data instead of an id. HomeNoticeInfo must be
        // Serializable or Parcelable for this overload to compile. A null info is stored as a key
        // mapped to null, so the detail screen must check for it.
        Intent intent = new Intent(context, HomeNoticeDetailActivity.class);
        intent.putExtra("data", info);
        context.startActivity(intent);
    }

    ///////首页////////////////////

    /**
     * 转到首页 -- 通知列表
     */
    public static void goToHomeNotice(Context context) {
        // Opens the notice list with no extras, identical to goToNoticeActivity apart from the
        // notice argument.
        Intent intent = new Intent(context, HomeNoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 开通地址
     */
    public static void goToOpenAddress(Context context) {
        // Opens the open-address screen with no extras.
        Intent intent = new Intent(context, HomeOpenAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 门店认证申请状态
     */
    public static void goToInjuryState(Context context) {
        // Despite the Injury in its name, this opens the store verification application state
        // screen, the same target family as goToStoreVertifyApply. No extras are passed.
        Intent intent = new Intent(context, StoreVertifyApplyStateActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 门店认证申请
     */
    public static void goToStoreVertifyApply(Context context) {
        // Opens the store verification application form with no extras. Its result is not returned
        // here because plain startActivity is used.
        Intent intent = new Intent(context, StoreVertifyApplyActivity.class);
        context.startActivity(intent);
    }


    /**
     * The request type is stored as a String under type. The file chooser is started with
     * startActivity rather than startActivityForResult, so any chosen file cannot come back to
     * this caller through onActivityResult.
     */
    public static void goToChoiceFile(Context context, String requestType) {
        Intent intent = new Intent(context, MyCenterFilsChoiceActivity.class);
        intent.putExtra("type", requestType);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 医生护士申请加入
     */
    public static void goToDoctorAppState(Context context) {
        // Opens the doctor and nurse application state screen with no extras.
        Intent intent = new Intent(context, DoctorsNursesVertifyApplyStateActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 医生护士认证申请
     */
    public static void goToDoctorNurseStoreVertifyApply(Context context) {
        // Opens the doctor and nurse verification form with no extras.
        Intent intent = new Intent(context, DoctorsNursesVertifyApplyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到通用完成界面 --
     */
    public static void goToApplySuccess(Context context, String type) {
        // The String is parsed before launch, so the extra is an int. For example "3" becomes int
        // 3 under type, and the receiver must read it with getIntExtra. A null, an empty string or
        // text such as "a" makes Integer.parseInt throw NumberFormatException in the caller, and
        // no activity is started.
        Intent intent = new Intent(context, VertifyCommonSuccessActivity.class);
        intent.putExtra("type", Integer.parseInt(type));
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 营业执照申请
     */
    public static void goToBusnicessState(Context context) {
        // Opens the business license application state screen with no extras.
        Intent intent = new Intent(context, BusinessVertifyApplyStateActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 商家首页
     */
    public static void goToShopDetail(Context context, String shopId) {
        // The shop id goes under the all-lowercase key shopid, while most other shop-related
        // screens in this class use id. Keys are case-sensitive, so the receiver must ask for
        // exactly shopid.
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("shopid", shopId);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 合伙人详情页面
     */
    public static void goToDealerShopDetail(Context context, String shopId) {
        // Uses the same shopid key as goToShopDetail, but targets the dealer shop detail activity
        // instead.
        Intent intent = new Intent(context, HomeDealerShopDetailActivity.class);
        intent.putExtra("shopid", shopId);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 工伤记录
     */
    public static void goToInjuryHistory(Context context) {
        // Opens the injury history list with no extras.
        Intent intent = new Intent(context, InjuryHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页 -- 福利
     */
    public static void goToHomeWelfare(Context context) {
        // Opens the welfare screen with no extras.
        Intent intent = new Intent(context, HomeWelfareActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页 提交订单 -- 健康商城中普通商品交易
     */
    public static void goToDealerGoodsSumbitOrder(Context context, HomeNormalGoodsDetailInfo info) {
        // The full goods detail object travels under data to the order screen. Intent extras share
        // the Binder transaction size limit, so a very large object here can make the launch fail
        // with TransactionTooLargeException.
        Intent intent = new Intent(context, HomeDealerGoodsOrderActivity.class);
        intent.putExtra("data", info);
        context.startActivity(intent);
    }

    /**
     * 转到首页 健康商城中普通商品详情
     */
    public static void goToDealerGoodDetail(Context context, String id) {
        // Only the goods id is passed, under id, so the detail screen works from that String
        // alone. A null id is stored as a key mapped to null.
        Intent intent = new Intent(context, HomeDealerGoodDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 转到首页--更多分类
     */
    public static void goToMoreTypes(Context context) {
        // Opens the category list with no extras.
        Intent intent = new Intent(context, HomeMoreTypesActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页--搜索
     */
    public static void goToHomeSearch(Context context) {
        // Opens the general search screen with no extras, so no search text is prefilled by this
        // call.
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页--商家搜索
     */
    public static void goToHomeShopSearch(Context context) {
        // Opens the shop search screen with no extras.
        Intent intent = new Intent(context, HomeShopSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页--搜索历史
     */
    public static void goToHomeSearchHistory(Context context) {
        // Opens the search history screen with no extras.
        Intent intent = new Intent(context, HomeSearchHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页--商家
     */
    public static void goToHomeShop(Context context) {
        // Opens the shop list with no extras.
        Intent intent = new Intent(context, HomeShopActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到首页--优惠券商家列表
     */
    public static void goToCouponShops(Context context) {
        // Opens the coupon shop list with no extras.
        Intent intent = new Intent(context, HomeCouponShopsActivity.class);
        context.startActivity(intent);
    }

    ///////需求/////////////////////

    /**
     * 转到需求界面 - 预约服务
     */
    public static void goToReserveService(Context context) {
        // Opens the first reservation step, InjuryReserveService1Activity, with no extras. The
        // second step is reached through goToServiceTest.
        Intent intent = new Intent(context, InjuryReserveService1Activity.class);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 预约服务
     */
    public static void goToServiceTest(Context context, String shopId, String type) {
        // This overload and the next both target InjuryReserveService2Activity, with the shop id
        // under id and type as a String. This one sets no data extra, so the receiver sees data as
        // absent.
        Intent intent = new Intent(context, InjuryReserveService2Activity.class);
        intent.putExtra("id", shopId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void goToServiceTest(Context context, String shopId, AllOrderInfoBean data, String type) {
        // Same target and keys as the overload above, plus an AllOrderInfoBean under data, which
        // must be Serializable or Parcelable. The receiver can tell the two calls apart by whether
        // data is present.
        Intent intent = new Intent(context, InjuryReserveService2Activity.class);
        intent.putExtra("id", shopId);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 预约服务 -- 订单信息
     */
    public static void goToSubmitOrder(Context context, OrderInfo data) {
        // The order goes under the key orderinfo, not the data key used by most other
        // object-carrying helpers here. The receiver must match that spelling.
        Intent intent = new Intent(context, InjuryReserveServiceOrderActivity.class);
        intent.putExtra("orderinfo", data);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 悬赏
     */
    public static void goToReward(Context context) {
        // Opens the reward screen with no extras.
        Intent intent = new Intent(context, InjuryRewardActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 订单评价
     */
    public static void goToInjuryOrderComment(Context context, String id) {
        // The order id is stored under id for the order comment screen.
        Intent intent = new Intent(context, MyCenterInjuryOrderCommentActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 更多服务
     */
    public static void goToMoreService(Context context) {
        // Opens the more-services list with no extras.
        Intent intent = new Intent(context, HomeMoreServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 更多评论
     */
    public static void goToMoreComments(Context context, String shopId) {
        // The shop id is passed under id, not the shopid key used by goToShopDetail.
        Intent intent = new Intent(context, HomeMoreCommentsActivity.class);
        intent.putExtra("id", shopId);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 业务详情
     */
    public static void goToServiceDetail(Context context) {
        // This overload sets no id extra, so the receiver sees id as absent. The next overload
        // supplies one.
        Intent intent = new Intent(context, InquiryServiceDetailActivity.class);
        context.startActivity(intent);
    }

    public static void goToServiceDetail(Context context, String id) {
        // Same target as the overload above, with the id stored under id. A null id leaves the key
        // present but mapped to null.
        Intent intent = new Intent(context, InquiryServiceDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 选择地址
     */
    public static void goToChoiceAddress(Context context, HashMap tag) {
        // The raw HashMap matches the Serializable overload of putExtra. Every key and value in it
        // must also be serializable, or marshalling the extras fails when the activity is started.
        // This overload targets ChoiceAddressActivity, while goToChoiceAddress(Context) further
        // down targets ChoiceAddressNewActivity.
        Intent intent = new Intent(context, ChoiceAddressActivity.class);
        intent.putExtra("data", tag);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 商铺团队列表
     */
    public static void goToShopTeam(Context context, String shopId) {
        // The shop id is passed under id.
        Intent intent = new Intent(context, ShopTeamActivity.class);
        intent.putExtra("id", shopId);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 商铺评论
     */
    public static void goToShopDetailComments(Context context, String shopId) {
        // The shop id is passed under id.
        Intent intent = new Intent(context, ShopDetailCommentsActivity.class);
        intent.putExtra("id", shopId);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 商铺预约服务界面
     */
    public static void goToShopReservateService(Context context, String id) {
        // The id is passed under id.
        Intent intent = new Intent(context, InjuryShopReservationServiceActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 支付成功界面
     */
    public static void goToPaySuccess(Context context, CommonCreateOrderInfo data) {
        // The created order object goes under data. CommonCreateOrderInfo must be Serializable or
        // Parcelable.
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 医生服务预约
     */
    public static void goToDoctorService(Context context, String doctorId) {
        // Takes a doctor id but opens ChatServiceYuYueActivity, with the id stored under the
        // generic key id.
        Intent intent = new Intent(context, ChatServiceYuYueActivity.class);
        intent.putExtra("id", doctorId);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 复医/诊   支付成功界面
     */
    public static void goToReserveServicePaySuccess(Context context) {
        // Opens the payment success screen with no extras, so it gets no order details from this
        // call.
        Intent intent = new Intent(context, InquiryDoctorPaySuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到需求界面 医生评论
     */
    public static void goToDoctorComments(Context context, String doctorId) {
        // Doctor screens use the key userid for the doctor's id, unlike the id key used for shops
        // and orders.
        Intent intent = new Intent(context, InquiryDoctorMoreCommentsActivity.class);
        intent.putExtra("userid", doctorId);
        context.startActivity(intent);
    }

    /**
     * Like goToDoctorComments, this stores the doctor id under userid, so both doctor screens read
     * the same key.
     */
    public static void goToDoctorDetail(Context context, String doctorId) {
        Intent intent = new Intent(context, InquiryDoctorDetailActivity.class);
        intent.putExtra("userid", doctorId);
        context.startActivity(intent);
    }

    /**
     * 转到支付界面
     */
    public static void goToReserveServicePay(Context context, CommonCreateOrderInfo data) {
        // This overload puts only data, so a getIntExtra("type", d) in PayActivity returns the
        // default d it supplies.
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 转到支付界面
     */
    public static void goToReserveServicePay(Context context, CommonCreateOrderInfo data, int type) {
        // Same as the overload above, plus an int under type. The receiver must read it with
        // getIntExtra, and it can tell the two calls apart by whether type is present.
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    ///////我的////////////////////

    /**
     * 转到我的界面 --优惠券包
     */
    public static void goToCoupons(Context context) {
        // Opens the coupon package list with no extras.
        Intent intent = new Intent(context, MyCenterCouponsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到我的界面 -- 意见反馈
     */
    public static void goToFeedback(Context context) {
        // Opens the feedback form with no extras.
        Intent intent = new Intent(context, FeedbckActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转到我的界面 -- 个人资料
     */
    public static void goToUserInfo(Context context) {
        // Opens the profile editor with no extras.
        Intent intent = new Intent(context, MyCenterUserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 修改手机号
     */
    public static void goToChangePhone(Context context) {
        // Opens MyCenterBindPhoneActivity with no extras. Binding the new number is reached
        // directly here, and no verification result is passed along.
        Intent intent = new Intent(context, MyCenterBindPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * 验证手机号
     */
    public static void goToVertifyPhone(Context context) {
        // Opens the phone verification screen with no extras.
        Intent intent = new Intent(context, MyCenterVertifyPhoneNumActivity.class);
        context.startActivity(intent);
    }


    /**
     * 我的
     * 邀请码
     */
    public static void goToMyInviteCode(Context context) {
        // Opens the invite code screen with no extras.
        Intent intent = new Intent(context, MyInviteCodeActivity.class);
        context.startActivity(intent);
    }


    /**
     * 我的
     * 邀请码使用规则
     */
    public static void goToMyInviteCodeRule(Context context, String userLevelName, String userLevel) {
        // Both values are Strings: the level name under title and the level under type. The screen
        // must not read type with getIntExtra.
        Intent intent = new Intent(context, MyCenterInviteCodeRuleActivity.class);
        intent.putExtra("title", userLevelName);
        intent.putExtra("type", userLevel);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 订单
     */
    public static void goToMyOrder(Context context, int position) {
        // The position is stored as an int under page. Which tab that number selects is decided by
        // MyCenterOrderActivity.
        Intent intent = new Intent(context, MyCenterOrderActivity.class);
        intent.putExtra("page", position);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 账户中心 钱包
     */
    public static void goToMyWallet(Context context) {
        // Opens the wallet with no extras.
        Intent intent = new Intent(context, MyCenterWalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 账户中心 优惠券
     */
    public static void goToMyCoupon(Context context) {
        // Opens the coupon list with no extras.
        Intent intent = new Intent(context, MyCenterCouponActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 账户中心 收藏
     */
    public static void goToMyCollection(Context context) {
        // Opens the collection list with no extras.
        Intent intent = new Intent(context, MyCenterCollectionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 关注
     */
    public static void goToMyAttention(Context context) {
        // Opens the attention list with no extras.
        Intent intent = new Intent(context, MyCenterAttentionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 账户中心 消耗积分流水
     */
    public static void goToMyIntegral(Context context) {
        // Opens the points record with no extras.
        Intent intent = new Intent(context, MyCenterIntegralActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 积分规则
     */
    public static void goToMyIntegralRule(Context context) {
        // Opens the points rule screen with no extras.
        Intent intent = new Intent(context, MyCenterIntegralRuleActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 金币记录
     */
    public static void goToCoinRecord(Context context) {
        // Opens the coin record with no extras.
        Intent intent = new Intent(context, MyCenterCoinActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 展业中心 合伙人
     */
    public static void goToHeHuaChi(Context context) {
        // Opens the partner screen with no extras.
        Intent intent = new Intent(context, MyCenterHeHuaChiActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 展业中心 团队
     */
    public static void goToMyTeam(Context context) {
        // Opens the team list with no extras.
        Intent intent = new Intent(context, MyCenterTeamsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 我的订单
     */
    public static void goToMyAllOrder(Context context, int position, int type, String title) {
        // page and type are ints and title is a String. The receiver must use getIntExtra for the
        // first two and getStringExtra for title.
        Intent intent = new Intent(context, MyCenterAllOrderActivity.class);
        intent.putExtra("page", position);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 设置页面
     */
    public static void goToSetting(Context context) {
        // Opens the settings screen with no extras.
        Intent intent = new Intent(context, MyCenterSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 会员中心
     */
    public static void goToVip(Context context) {
        // Opens the member center, MyCenterVipCenterActivity, with no extras.
        Intent intent = new Intent(context, MyCenterVipCenterActivity.class);
        context.startActivity(intent);
    }


    /**
     * 我的
     * 会员中心
     */
    public static void goToVip1(Context context, String userLevel) {
        // Targets a different activity from goToVip, MyCenterVipCenter1Activity, and passes the
        // level as a String under type.
        Intent intent = new Intent(context, MyCenterVipCenter1Activity.class);
        intent.putExtra("type", userLevel);
        context.startActivity(intent);
    }


    /**
     * 我的
     * 更新会员等级申请
     */
    public static void goToVipDetail(Context context) {
        // Opens MyCenterVipDetailActivity with no data extra.
        Intent intent = new Intent(context, MyCenterVipDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The trailing s matters: this variant opens MyCenterVipDetailActivity with a GuDongInfo under
     * data. The two-argument goToVipDetail further down takes the same type but opens
     * MyCenterShareholderDetailActivity.
     */
    public static void goToVipDetails(Context context, GuDongInfo data) {
        Intent intent = new Intent(context, MyCenterVipDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 商家入驻  营业执照申请
     */
    public static void goToBusnicessVertifyApply(Context context) {
        // Opens the business license application form with no extras.
        Intent intent = new Intent(context, BusinessVertifyApplyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 商家订单
     */
    public static void goToBusnicessOrder(Context context) {
        // Opens the business order list with no extras.
        Intent intent = new Intent(context, MyCenterBusnicessOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 商家订单详情
     */
    public static void goToIBusnicessOrderDetail(Context context, String id) {
        // The order id is stored under id for the business order detail screen.
        Intent intent = new Intent(context, BusnicessDetailNormalActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 会员套餐
     */
    public static void goToVipMenu(Context context) {
        // Opens the membership package list with no extras.
        Intent intent = new Intent(context, MyCenterVipMenuActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the chosen package object under data. VipMenuInfo must be Serializable or Parcelable.
     */
    public static void goToMemberPackageDetails(Context context, VipMenuInfo data) {
        Intent intent = new Intent(context, MyCenterMemberPackageDetailsActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    /**
     * 首页工具箱
     * 补贴提现
     */
    public static void goToApplyWithdrawal(Context context) {
        // Opens the withdrawal form with no extras.
        Intent intent = new Intent(context, ApplyWithdrawalActivity.class);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 绑定银行卡
     */
    public static void goToBindAccount(Context context) {
        // Opens the bank card binding screen with no extras.
        Intent intent = new Intent(context, MyCenterBindAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 预约记录（商家核销记录）
     */
    public static void goToVerificationCode(Context context) {
        // Opens the verification record list with no extras.
        Intent intent = new Intent(context, MyCenterVerificationCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 预约记录（商家核销记录）
     */
    public static void goToVerificationCodeDetail(Context context, String userinfoId) {
        // The record id is stored under id for VertificationCodeUsedActivity.
        Intent intent = new Intent(context, VertificationCodeUsedActivity.class);
        intent.putExtra("id", userinfoId);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 预约记录（商家核销记录）
     */
    public static void goToVerificationCodeDetailOfAll(Context context, String shopDetailId) {
        // Same id key as the previous helper, but the target is VerificationCodeAllDetailActivity.
        // The two screens are told apart only by their class.
        Intent intent = new Intent(context, VerificationCodeAllDetailActivity.class);
        intent.putExtra("id", shopDetailId);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 预约服务记录
     */
    public static void goToMyInjuryHistory(Context context) {
        // Opens MyInquiryHistoryActivity with no extras.
        Intent intent = new Intent(context, MyInquiryHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 悬赏记录
     */
    public static void goToRewardHistory(Context context) {
        // Opens the reward history with no extras.
        Intent intent = new Intent(context, MyRewardHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 订单过期联系客服
     */
    public static void goToOrderDetail(Context context, String userinfoId) {
        // The id is stored under id for MyCenterOrderDetailPassTimeActivity.
        Intent intent = new Intent(context, MyCenterOrderDetailPassTimeActivity.class);
        intent.putExtra("id", userinfoId);
        context.startActivity(intent);
    }

    /**
     * 首页工具箱
     * 申请提现记录
     */
    public static void goToApplyWithdrawalHIstory(Context context) {
        // Opens the withdrawal history with no extras.
        Intent intent = new Intent(context, ApplyWithdrawalHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 用户关注列表
     */
    public static void goToUserAttention(Context context, String id) {
        // The user id is stored under id for CircleAttentionsActivity.
        Intent intent = new Intent(context, CircleAttentionsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }


    /**
     * 用户粉丝列表
     */
    public static void goToUserCircleAttention(Context context, String id) {
        // Despite the Attention in its name, this opens the fans list, CircleFansActivity, with
        // the user id under id.
        Intent intent = new Intent(context, CircleFansActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    /**
     * 充值记录
     */
    public static void goToCoinRechargeRecord(Context context) {
        // Opens the recharge record with no extras.
        Intent intent = new Intent(context, MyCenterCoinRechangeRecordActivity.class);
        context.startActivity(intent);

    }

    /**
     * 金币购买
     */
    public static void goToCoinBuy(Context context) {
        // Opens the coin purchase screen with no extras.
        Intent intent = new Intent(context, MyCoinBuyActivity.class);
        context.startActivity(intent);

    }

    /**
     * The URL is stored as a String under url and is not parsed or validated here. A malformed or
     * null value reaches VideoPlayerActivity unchanged.
     */
    public static void goToVideoPlay(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * 缴纳违约金
     */
    public static void goToPayLiquidatedDamages(Context context, int type, String orderNo, String medicalId, String serviceId, int peoplecount) {
        // Five extras with mixed types and key spellings: type and peoplecount are ints, while
        // orderNo, medicalId and serviceid are Strings. Note the lowercase serviceid against the
        // camel-case medicalId and orderNo. The receiver must match each spelling and type
        // exactly, or it reads null or a default.
        Intent intent = new Intent(context, PayLiquidatedDamagesActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("medicalId", medicalId);
        intent.putExtra("serviceid", serviceId);
        intent.putExtra("peoplecount", peoplecount);
        context.startActivity(intent);
    }

    /**
     * 发布动态
     */
    public static void goToPostCircle(Context context) {
        // Opens CriclePostActivity with no data extra.
        Intent intent = new Intent(context, CriclePostActivity.class);
        context.startActivity(intent);
    }

    /**
     * 发布动态
     */
    public static void goToPostCircle(Context context, MyCenterCircleInfo data) {
        // Same target as the overload above, with a MyCenterCircleInfo under data. The receiver
        // can tell the two calls apart by whether data is present.
        Intent intent = new Intent(context, CriclePostActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 订单评论
     */
    public static void goToOrderComment(Context context) {
        // Opens BusnicessCommentActivity with no extras, so nothing here identifies which order is
        // being commented on.
        Intent intent = new Intent(context, BusnicessCommentActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的
     * 粉丝列表
     */
    public static void goToMyFans(Context context, String goToid) {
        // The id is stored under id. The one-argument goToMyFans below opens the same activity
        // with no id, so the receiver has to handle the key being absent.
        Intent intent = new Intent(context, MyCenterFansActivity.class);
        intent.putExtra("id", goToid);
        context.startActivity(intent);
    }


    /**
     * 我的
     * 动态
     */
    public static void goToPostCircleList(Context context) {
        // Opens the posted-circle list with no extras.
        Intent intent = new Intent(context, MyCenterMyPostCircleListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 悬赏动态页面
     */
    public static void goToCircleReward(Context context, String id) {
        // The id is stored under id for CircleRewardActivity.
        Intent intent = new Intent(context, CircleRewardActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 圈管理
     */
    public static void goToCircleSetting(Context context) {
        // Opens ShowContralManagerActivity with no extras.
        Intent intent = new Intent(context, ShowContralManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * 动态详情
     */
    public static void goToCircleDetail(Context context, CircleInfo.RowsBean data) {
        // Passes the nested CircleInfo.RowsBean row under data, so that nested class must be
        // Serializable or Parcelable.
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 选择发动态租圈
     */
    public static void goToCircleChoiceAddress(Context context) {
        // Opens CircleChoiceAddressActivity with no extras. A choice made there is not returned
        // here, because plain startActivity is used.
        Intent intent = new Intent(context, CircleChoiceAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * 评论使用的
     */
    public static void goToCircleCommentsDetail(Context context) {
        // Targets CircleCommentDetailActivity (singular Comment) with no extras. The next helper
        // targets the different CircleCommentsDetailActivity.
        Intent intent = new Intent(context, CircleCommentDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 评论使用的
     */
    public static void goToCircleCommentDetail(Context context, CommonComments.RowsBean data) {
        // Targets CircleCommentsDetailActivity (plural Comments) and passes a
        // CommonComments.RowsBean under data.
        Intent intent = new Intent(context, CircleCommentsDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    /**
     * 购买礼物使用的
     */
    public static void goToCircleBuyGift(Context context, CommonCreateOrderInfo data, GiftInfo info, String count) {
        // Three extras under the keys data, info and count. The count is a String, so a receiver
        // that needs a number must parse it itself, and text that is not numeric would fail there.
        Intent intent = new Intent(context, CircleRewardPayActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("info", info);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    /**
     * 用户主页
     */
    public static void goToUserInfoPage(Context context, CircleInfo.RowsBean data) {
        // This overload passes a CircleInfo.RowsBean under data, while the next passes a String id
        // under id. UserInfoActivity has to check which key is present.
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    /**
     * 用户主页
     */
    public static void goToUserInfoPage(Context context, String id) {
        // Sets only id, so data is absent in this case.
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 我的粉丝
     */
    public static void goToMyFans(Context context) {
        // Opens MyCenterFansActivity with no id extra, unlike the overload above that passes one.
        Intent intent = new Intent(context, MyCenterFansActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到股东
     */
    public static void goToGuDong(Context context) {
        // Opens GuDongActivity with no extras.
        Intent intent = new Intent(context, GuDongActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shares the name of the one-argument goToVipDetail but opens
     * MyCenterShareholderDetailActivity, with a GuDongInfo under data.
     */
    public static void goToVipDetail(Context context, GuDongInfo data) {
        Intent intent = new Intent(context, MyCenterShareholderDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 选择地址
     */
    public static void goToChoiceAddress(Context context) {
        // Opens ChoiceAddressNewActivity with no extras. The overload that takes a HashMap opens
        // ChoiceAddressActivity instead.
        Intent intent = new Intent(context, ChoiceAddressNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * 团队消费记录
     */
    public static void goToMyExpensesRecord(Context context, String selfid) {
        // The id is stored under id for the team expenses record screen.
        Intent intent = new Intent(context, MyCenterTeamExpensesRecordActivity.class);
        intent.putExtra("id", selfid);
        context.startActivity(intent);
    }
}
