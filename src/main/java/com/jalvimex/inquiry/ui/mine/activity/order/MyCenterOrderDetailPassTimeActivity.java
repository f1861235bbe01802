/*
 * Shows the detail of one order, fetched by the id passed in the launching intent, and turns the
 * order's numeric status into which sections, labels and bottom buttons are visible.
 * initViewsAndEvents builds the presenters and the image grid, then loadData requests the detail.
 * getOrderDetailSuccess stores the result in detailData and fills the views. The click handler and
 * dialogs read detailData and orderId to start payment, commenting, breach payment, repurchase,
 * rewards, cancel, delete, code refresh or map navigation. A successful cancel, a code refresh or
 * the shared comment-refresh event reloads the detail, while a successful delete posts an event
 * and closes the screen.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.adapter.CircleSubImageAdapter;
import com.jalvimex.inquiry.ui.currency.dialog.GiftDialog;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;
import com.jalvimex.inquiry.ui.helper.MapUtils;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.InjuryOrderDetailInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterOrderDetailPassTimePresenter;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVerificationCodeDetailPresenter;

import app.net.response.BaseResponse;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;
import app.ui.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * @Description 我的订单已过期详情
 **/
public class MyCenterOrderDetailPassTimeActivity extends BaseTitleActivity implements
        MyCenterVerificationCodeDetailPresenter.OnRefreshVertifyCodeListener,
        MyCenterOrderDetailPassTimePresenter.OnOrderDetailCancleListener,
        MyCenterOrderDetailPassTimePresenter.OnOrderDetailDelListener,
        MyCenterOrderDetailPassTimePresenter.OnOrderDetailInfoListener {

    /**
     * Stays unset until the first successful detail load; the click handler and navigation check
     * it before use.
     */
    public InjuryOrderDetailInfo detailData;
    /**
     * Order id from the intent extra "id". It is used for the detail, cancel, delete and
     * code-refresh requests and passed to the comment and breach-payment screens.
     */
    public String orderId;

    @BindView(R.id.ratingbar_t)
    public ScaleRatingBar ratingbarT;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.tv_subscirbe_class)
    public TextView tvSubscirbeClass;
    @BindView(R.id.tv_subscirbe_project)
    public TextView tvSubscirbeProject;
    @BindView(R.id.tv_subscirbe_thing)
    public TextView tvSubscirbeThing;
    @BindView(R.id.tv_subscirbe_time)
    public TextView tvSubscirbeTime;
    @BindView(R.id.tv_subscirbe_people_num)
    public TextView tvSubscirbePeopleNum;
    @BindView(R.id.tv_order_price_service)
    public TextView tvOrderPriceService;
    @BindView(R.id.tv_order_price_thing)
    public TextView tvOrderPriceThing;
    @BindView(R.id.tv_order_price_integral)
    public TextView tvOrderPriceIntegral;
    @BindView(R.id.tv_order_price_coupon)
    public TextView tvOrderPriceCoupon;
    @BindView(R.id.tv_order_price_break)
    public TextView tvOrderPriceBreak;
    @BindView(R.id.ll_order_price_break)
    public LinearLayout llOrderPriceBreak;
    @BindView(R.id.tv_order_price_actual)
    public TextView tvOrderPriceActual;
    @BindView(R.id.tv_comment_integral)
    public TextView tvCommentIntegral;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.rlv_comment_images)
    public RecyclerView rlvCommentImages;
    @BindView(R.id.tv_order_info_state)
    public TextView tvOrderInfoState;
    @BindView(R.id.tv_vertify_code)
    public TextView tvVertifyCode;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.ll_order_price_coupon)
    public LinearLayout llOrderPriceCoupon;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    public TextView tvShopAddress;
    @BindView(R.id.tv_order_info_numb)
    public TextView tvOrderInfoNumb;
    @BindView(R.id.tv_order_info_create_time)
    public TextView tvOrderInfoCreateTime;
    @BindView(R.id.tv_order_info_pay_time)
    public TextView tvOrderInfoPayTime;
    @BindView(R.id.tv_order_info_pay_type)
    public TextView tvOrderInfoPayType;
    @BindView(R.id.tv_order_info_pay_num)
    public TextView tvOrderInfoPayNum;
    @BindView(R.id.ll_order_info_pay_type)
    public LinearLayout llOrderInfoPayType;
    @BindView(R.id.ll_order_info_vertify_time)
    public LinearLayout llOrderInfoVertifyTime;
    @BindView(R.id.ll_order_info_pay_num)
    public LinearLayout llOrderInfoPayNum;
    @BindView(R.id.ll_order_info_pay_time)
    public LinearLayout llOrderInfoPayTime;
    @BindView(R.id.tv_subscirbe_doctor)
    public TextView tvSubscirbeDoctor;
    @BindView(R.id.tv_subscirbe_injury)
    public TextView tvSubscirbeInjury;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.ll_order_info_pay_break_time)
    public LinearLayout llOrderInfoPayBreakTime;
    @BindView(R.id.tv_order_info_sure_time)
    public TextView tvOrderInfoSureTime;
    @BindView(R.id.tv_order_info_pay_break_time)
    public TextView tvOrderInfoPayBreakTime;
    @BindView(R.id.ll_order_price_integral)
    public LinearLayout llOrderPriceIntegral;
    @BindView(R.id.tv_btn_right)
    public TextView tvBtnRight;
    @BindView(R.id.tv_btn_center)
    public TextView tvBtnCenter;
    @BindView(R.id.tv_btn_left)
    public TextView tvBtnLeft;
    @BindView(R.id.rl_btn)
    public RelativeLayout llBottom;
    @BindView(R.id.ll_vertify_code)
    public LinearLayout llVertifyCode;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.ll_shop)
    public LinearLayout llShop;
    @BindView(R.id.iv_hexiao_sure)
    public ImageView ivHexiaoSure;

    /**
     * One handler for the five bound clicks, dispatched by view id. The right and left buttons
     * have no fixed action: their meaning is chosen from detailData.status. getOrderDetailSuccess
     * uses the same status to set their labels, so these switches must stay in step with that one.
     */
    @OnClick({R.id.tv_refresh, R.id.tv_shop_address, R.id.tv_btn_right, R.id.tv_btn_center, R.id.tv_btn_left})
    public void MyCenterOrderDetailClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                displayRefershVertifyCodeDialog();
                break;
            case R.id.tv_shop_address://跳导航
                startnvigation();
                break;
            case R.id.tv_btn_right://跳转去付款
                // A tap before the detail has loaded does nothing.
                if (EmptyUtils.isEmpty(detailData)) {
                    return;
                }
                if (EmptyUtils.isEmpty(detailData.status)) {
                    return;
                }
                // Only statuses 1, 3, 4, 5 and 6 act on the right button; any other value ignores
                // the tap.
                switch (detailData.status) {
                    case 1:
                        // Status 1 (awaiting payment) builds a payment request from the loaded
                        // order. payPrice arrives as text and is parsed to a double here.
                        CommonCreateOrderInfo info = new CommonCreateOrderInfo();
                        info.orderNo = detailData.orderNo;
                        info.payPrice = NumberUtils.parseDouble(detailData.payPrice);
                        info.type = detailData.type;
                        Goto.goToReserveServicePay(mActivity, info);
                        break;
                    case 3://跳转去评论
                        //评价成功之后要刷新页面
                        if (EmptyUtils.isEmpty(orderId)) {
                            return;
                        }
                        // The comment screen is keyed by orderId. This page reloads later when the
                        // comment-refresh event reaches onEventMainThread.
                        Goto.goToInjuryOrderComment(mActivity, orderId);
                        break;
                    case 4://去支付违约金
                        // medicalId and serviceId are converted to strings for the breach-payment
                        // screen, along with the order type and people count.
                        Goto.goToPayLiquidatedDamages(mActivity, detailData.type, orderId, String.valueOf(detailData.medicalId), String.valueOf(detailData.serviceId), detailData.peopleCount);
                        break;
                    case 5://跳转再次其他服务
                    case 6:
                        // Cancelled and completed orders both lead back to the service page for a
                        // repeat purchase, keyed by serviceId and payOrderType.
                        Goto.goToServiceTest(mActivity, String.valueOf(detailData.serviceId), detailData.payOrderType);
                        break;
                }
                break;
            case R.id.tv_btn_center://跳打赏页面
                jumpToRewardPage();
                break;
            case R.id.tv_btn_left:
                // Cancel and delete requests need the token, so a logged-out user is sent to login
                // before any dialog opens. The confirm listeners in both dialogs rely on this
                // check having passed.
                if (EmptyUtils.isEmpty(userInfo)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(detailData)) {
                    return;
                }
                if (EmptyUtils.isEmpty(detailData.status)) {
                    return;
                }
                // Status 1 cancels, and statuses 4, 5 and 6 delete. Any other status ignores the tap,
                // whatever label the left button shows.
                switch (detailData.status) {
                    case 1:
                        displayCancleOrderDialog();
                        break;
                    case 4://违约金支付的时候 删除订单
                    case 5://取消更显示删除订单
                    case 6:
                        displayDelOrderDialog();
                        break;
                }
                break;
        }
    }

    /**
     * Three instances of the same presenter class, each given this activity typed as a different
     * listener interface. Detail loads, cancels and deletes therefore go through separate
     * instances.
     */
    public MyCenterOrderDetailPassTimePresenter mDelPresenter, mPresenter, mCanclePresenter;
    public MyCenterVerificationCodeDetailPresenter mRefreshPresenter;

    /**
     * Reads the order id only when the intent carries the "id" extra. Otherwise orderId stays
     * null, and loadData then sends no request.
     */
    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("id")) {
                this.orderId = intent.getStringExtra("id");
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_order_detail_pass_time;
    }

    @Override
    public String getActionBarTitle() {
        return "订单详情";
    }

    /**
     * The presenters and the three-column image grid must exist before loadData runs, because the
     * detail callback writes into subImageAdapter.
     */
    @Override
    public void initViewsAndEvents() {
        mRefreshPresenter = new MyCenterVerificationCodeDetailPresenter(mActivity, this);
        mPresenter = new MyCenterOrderDetailPassTimePresenter(mActivity, (MyCenterOrderDetailPassTimePresenter.OnOrderDetailInfoListener) this);
        mCanclePresenter = new MyCenterOrderDetailPassTimePresenter(mActivity, (MyCenterOrderDetailPassTimePresenter.OnOrderDetailCancleListener) this);
        mDelPresenter = new MyCenterOrderDetailPassTimePresenter(mActivity, (MyCenterOrderDetailPassTimePresenter.OnOrderDetailDelListener) this);
        subImageAdapter = new CircleSubImageAdapter();
        rlvCommentImages.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvCommentImages.setAdapter(subImageAdapter);
        loadData();
    }

    /**
     * Fills the screen from a fresh detail. An empty result is ignored, which leaves the earlier
     * detailData and views as they were.
     */
    @Override
    public void getOrderDetailSuccess(InjuryOrderDetailInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            detailData = data;
            //评价信息
            if (EmptyUtils.isNotEmpty(detailData.wzptComment)) {
                // Stars are shown as a score with a points suffix, so 4 becomes "4分". The same
                // value drives the rating bar.
                tvCommentIntegral.setText(EmptyUtils.isEmpty(detailData.wzptComment.stars) ? "0分" : detailData.wzptComment.stars + "分");
                ratingbarT.setRating(detailData.wzptComment.stars);
                tvContent.setText(EmptyUtils.isEmpty(detailData.wzptComment.content) ? "" : detailData.wzptComment.content);
                //处理评价晒图的逻辑
                if (EmptyUtils.isNotEmpty(detailData.wzptComment.picVoid)) {
                    // picVoid holds a JSON array of media entries. handlerMediaData parses it, and
                    // the entries are appended to the grid adapter.
                    List<MediaInfo> imageList = handlerMediaData(detailData.wzptComment.picVoid);
                    if (EmptyUtils.isNotEmpty(imageList)) {
                        if (imageList.size() > 0) {
                            subImageAdapter.addNewData(imageList);
                        }
                    }
                }
            }

            //预约信息
            tvSubscirbeDoctor.setText(EmptyUtils.isEmpty(detailData.medicalName) ? "" : detailData.medicalName);
            tvSubscirbeInjury.setText(EmptyUtils.isEmpty(detailData.storeName) ? "" : detailData.storeName);
            tvSubscirbeClass.setText(EmptyUtils.isEmpty(detailData.categoryName) ? "" : detailData.categoryName);
            tvSubscirbeProject.setText(EmptyUtils.isEmpty(detailData.categoryProjectName) ? "" : detailData.categoryProjectName);
            tvSubscirbeThing.setText(EmptyUtils.isEmpty(detailData.categoryMaterialName) ? "" : detailData.categoryMaterialName);
            tvSubscirbeTime.setText(EmptyUtils.isEmpty(detailData.subscribeTime) ? "" : detailData.subscribeTime);
            // The people count gets a person suffix, so 2 becomes "2人". An empty count shows "0人".
            tvSubscirbePeopleNum.setText(EmptyUtils.isEmpty(detailData.peopleCount) ? "0人" : detailData.peopleCount + "人");

            // Prices are shown as received, with a currency sign in front. An empty value leaves
            // just the sign.
            tvOrderPriceService.setText(EmptyUtils.isEmpty(detailData.price) ? "¥" : "¥" + detailData.price);
            tvOrderPriceThing.setText(EmptyUtils.isEmpty(detailData.categoryMaterialPrice) ? "¥" : "¥" + detailData.categoryMaterialPrice);

            tvOrderPriceActual.setText(EmptyUtils.isEmpty(detailData.payPrice) ? "¥" : "¥" + detailData.payPrice);

            // writeOffCode goes through String.valueOf, so a numeric code is displayed as its
            // decimal text.
            tvVertifyCode.setText(EmptyUtils.isEmpty(detailData.writeOffCode) ? "" : String.valueOf(detailData.writeOffCode));

            tvOrderInfoNumb.setText(EmptyUtils.isEmpty(detailData.orderNo) ? "" : detailData.orderNo);
            tvOrderInfoCreateTime.setText(EmptyUtils.isEmpty(detailData.createTime) ? "" : detailData.createTime);
            tvOrderInfoPayTime.setText(EmptyUtils.isEmpty(detailData.payTime) ? "" : String.valueOf(detailData.payTime));
            // payType 1 selects the first payment label. Any other non-empty value selects the
            // second, and an empty one shows the unknown label.
            tvOrderInfoPayType.setText(EmptyUtils.isEmpty(detailData.payType) ? "未知" : detailData.payType == 1 ? "微信支付" : "支付宝支付");
            tvOrderInfoSureTime.setText(EmptyUtils.isEmpty(detailData.writeoffTime) ? "" : String.valueOf(detailData.writeoffTime));

            tvOrderInfoPayBreakTime.setText(EmptyUtils.isEmpty(detailData.payBreachTime) ? "" : String.valueOf(detailData.payBreachTime));
            //积分是 0 是不使用  1 是使用
            if (EmptyUtils.isNotEmpty(detailData.isIntegral)) {
                if (detailData.isIntegral == 0) {
                    llOrderPriceIntegral.setVisibility(View.GONE);
                } else {
                    llOrderPriceIntegral.setVisibility(View.VISIBLE);
                    tvOrderPriceIntegral.setText(EmptyUtils.isEmpty(detailData.integral) ? "" : NumberUtils.formatDecimal(detailData.integral, 2).toString());
                }
            } else {
                llOrderPriceIntegral.setVisibility(View.GONE);
            }
            //优惠券 0是不使用 1是使用
            if (EmptyUtils.isNotEmpty(detailData.isCoupon)) {
                if (detailData.isCoupon == 0) {
                    llOrderPriceCoupon.setVisibility(View.GONE);
                } else {
                    llOrderPriceCoupon.setVisibility(View.VISIBLE);
                    tvOrderPriceCoupon.setText(EmptyUtils.isEmpty(detailData.couponPrice) ? "¥" : "-¥" + String.valueOf(detailData.couponPrice));
                }
            } else {
                llOrderPriceCoupon.setVisibility(View.GONE);
            }

            // The store name fills both the appointment section and the shop section.
            tvShopName.setText(EmptyUtils.isEmpty(detailData.storeName) ? "" : detailData.storeName);
            tvShopAddress.setText(EmptyUtils.isEmpty(detailData.storeAddressDetail) ? "" : detailData.storeAddressDetail);

            // Status sets the labels and visibility: 1 awaiting payment, 2 awaiting write-off, 3
            // written off, 4 expired, 5 cancelled, 6 completed. A status outside 1 to 6 changes
            // none of these views, so they keep the layout defaults or the state from the previous
            // load.
            if (EmptyUtils.isNotEmpty(detailData.status)) {
                switch (detailData.status) {
                    case 1://待付款
                        tvOrderInfoState.setText("待支付");
                        tvBtnRight.setText("待支付");
                        tvBtnLeft.setText("取消订单");
                        tvBtnCenter.setVisibility(View.GONE);
                        llTop.setVisibility(View.GONE);
                        llShop.setVisibility(View.GONE);
                        llComment.setVisibility(View.GONE);
                        tvBtnLeft.setVisibility(View.VISIBLE);
                        // Unpaid orders hide all five order-info rows, since no payment has taken
                        // place.
                        showOrderInfo(false, false, false, false, false);
                        break;
                    // Awaiting write-off shows the code block with the write-off mark hidden. All
                    // three buttons are hidden, so no button action applies to this status.
                    case 2://待核销
                        tvOrderInfoState.setText("待核销");
                        tvBtnLeft.setVisibility(View.GONE);
                        tvBtnCenter.setVisibility(View.GONE);
                        llTop.setVisibility(View.GONE);
                        llVertifyCode.setVisibility(View.VISIBLE);
                        ivHexiaoSure.setVisibility(View.GONE);
                        llShop.setVisibility(View.VISIBLE);
                        llComment.setVisibility(View.GONE);
                        tvBtnRight.setVisibility(View.GONE);
                        showOrderInfo(true, true, true, false, false);
                        break;
                    // Written off turns the right button into the review entry and shows the
                    // center reward button. The verify-time row is added to the payment rows.
                    case 3://已核销
                        tvOrderInfoState.setText("已核销");
                        tvBtnRight.setText("服务评价");
                        llTop.setVisibility(View.GONE);
                        ivHexiaoSure.setVisibility(View.VISIBLE);
                        llShop.setVisibility(View.VISIBLE);
                        llComment.setVisibility(View.GONE);
                        tvBtnLeft.setVisibility(View.GONE);
                        tvBtnCenter.setVisibility(View.VISIBLE);
                        showOrderInfo(true, true, true, true, false);
                        break;
                    case 4://已过期
                        // Expired orders branch on payPrice. Empty, non-numeric or positive values
                        // hide the left button; only a numeric payPrice of zero or less shows it
                        // as delete. For example, "12.5" parses to 12.5 and hides it, while "0"
                        // parses to 0 and shows it. In every branch the right button offers the
                        // breach payment.
                        if (EmptyUtils.isEmpty(detailData.payPrice)) {
                            tvOrderInfoState.setText("已过期");
                            tvBtnLeft.setVisibility(View.GONE);
                            llTop.setVisibility(View.GONE);
                            llShop.setVisibility(View.VISIBLE);
                            llComment.setVisibility(View.GONE);
                            tvBtnCenter.setVisibility(View.GONE);
                            tvBtnRight.setText("支付违约");
                            showOrderInfo(true, true, true, false, false);
                        } else {
                            if (NumberUtils.isNumber(detailData.payPrice)) {
                                if (NumberUtils.parseDouble(detailData.payPrice) > 0) {
                                    tvOrderInfoState.setText("已过期");
                                    tvBtnLeft.setVisibility(View.GONE);
                                    llTop.setVisibility(View.GONE);
                                    llShop.setVisibility(View.VISIBLE);
                                    llComment.setVisibility(View.GONE);
                                    tvBtnCenter.setVisibility(View.GONE);
                                    tvBtnRight.setText("支付违约");
                                    showOrderInfo(true, true, true, false, false);
                                } else {
                                    tvOrderInfoState.setText("已过期");
                                    tvBtnLeft.setVisibility(View.VISIBLE);
                                    llTop.setVisibility(View.GONE);
                                    llShop.setVisibility(View.VISIBLE);
                                    tvBtnLeft.setText("删除订单");
                                    llComment.setVisibility(View.GONE);
                                    tvBtnCenter.setVisibility(View.GONE);
                                    tvBtnRight.setText("支付违约");
                                    showOrderInfo(true, true, true, false, false);
                                }
                            } else {
                                tvOrderInfoState.setText("已过期");
                                tvBtnLeft.setVisibility(View.GONE);
                                llTop.setVisibility(View.GONE);
                                llShop.setVisibility(View.VISIBLE);
                                llComment.setVisibility(View.GONE);
                                tvBtnCenter.setVisibility(View.GONE);
                                tvBtnRight.setText("支付违约");
                                showOrderInfo(true, true, true, false, false);
                            }
                        }

                        break;
                    case 5://已取消
                        // Cancelled orders show delete on the left and repurchase on the right,
                        // with every order-info row hidden.
                        tvOrderInfoState.setText("已取消");
                        tvBtnRight.setText("再次购买");
                        tvBtnLeft.setVisibility(View.VISIBLE);
                        tvBtnLeft.setText("删除订单");
                        tvBtnCenter.setVisibility(View.GONE);
                        llTop.setVisibility(View.GONE);
                        llShop.setVisibility(View.VISIBLE);
                        llComment.setVisibility(View.GONE);
                        showOrderInfo(false, false, false, false, false);
                        break;
                    // Completed is the only status that shows the comment block and all five
                    // order-info rows, including the breach-payment time.
                    case 6:
                        tvOrderInfoState.setText("已完成");
                        tvBtnRight.setText("再次购买");
                        tvBtnLeft.setVisibility(View.VISIBLE);
                        tvBtnLeft.setText("删除订单");
                        tvBtnCenter.setVisibility(View.GONE);
                        llTop.setVisibility(View.GONE);
                        llShop.setVisibility(View.VISIBLE);
                        llComment.setVisibility(View.VISIBLE);
                        showOrderInfo(true, true, true, true, true);
                        break;
                }
            }
        }
    }

    /**
     * Sets all five order-info rows in one call, so each status case states the whole set. For
     * status 3 the arguments show pay time, pay type, pay number and verify time, and hide the
     * breach-payment time.
     */
    private void showOrderInfo(boolean isShowPayTime, boolean isShowPayType, boolean isShowPayNum, boolean isShowVertifyTime, boolean isShowPayBreakTime) {
        llOrderInfoPayBreakTime.setVisibility(isShowPayBreakTime ? View.VISIBLE : View.GONE);
        llOrderInfoVertifyTime.setVisibility(isShowVertifyTime ? View.VISIBLE : View.GONE);
        llOrderInfoPayTime.setVisibility(isShowPayTime ? View.VISIBLE : View.GONE);
        llOrderInfoPayType.setVisibility(isShowPayType ? View.VISIBLE : View.GONE);
        llOrderInfoPayNum.setVisibility(isShowPayNum ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty input returns a new empty list without parsing. Non-empty input is parsed as an array
     * of MediaInfo by BaseResponse.parseArray, and that result is returned as given.
     */
    private List<MediaInfo> handlerMediaData(String json) {
        List<MediaInfo> imageList = new ArrayList<>();
        if (EmptyUtils.isEmpty(json)) {
            return imageList;
        }
        imageList = BaseResponse.parseArray(json, MediaInfo.class);
        return imageList;
    }

    /**
     * Requests the detail for orderId with the user's token. Without a logged-in user or token it
     * opens login instead. With an empty orderId it does nothing, so no callback follows.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isNotEmpty(orderId)) {
            mPresenter.getOrderDetail(orderId, userInfo.user_token);
        }
    }

    /**
     * Shared by initViewsAndEvents, which attaches it to the grid, and getOrderDetailSuccess,
     * which appends the comment images.
     */
    public CircleSubImageAdapter subImageAdapter;

    /**
     * A failed detail load leaves the screen unchanged.
     */
    @Override
    public void getOrderDetailError() {

    }

    /**
     * Reloading after a refresh is what shows the new writeOffCode in tvVertifyCode.
     */
    @Override
    public void getRefreshVertifyCodeSuccess() {
        toast("刷新验证码成功");
        loadData();
    }

    @Override
    public void getRefreshVertifyCodeError() {

    }

    /**
     * Posts the all-orders and cancelled-list events so other order lists refresh. It then reloads
     * this order, whose new status resets the buttons.
     */
    @Override
    public void cancleOrderSuccess() {
        toast("订单取消成功");
        //需要刷新全部订单列表和 已取消和已过期的订单列表
        org.greenrobot.eventbus.EventBus.getDefault().post("INJURY_ORDER_ALL_COMMENT");
        org.greenrobot.eventbus.EventBus.getDefault().post("INJURY_ORDER_CANCLE");
        loadData();
    }

    @Override
    public void cancleOrderError() {

    }

    /**
     * Posts the all-orders event and closes the screen instead of reloading this order.
     */
    @Override
    public void delOrderSuccess() {
        toast("订单删除成功");
        //需要刷新全部订单列表
        org.greenrobot.eventbus.EventBus.getDefault().post("INJURY_ORDER_ALL_COMMENT");
        finish();
    }

    @Override
    public void delOrderError() {

    }

    /**
     * The cancel request is sent only on confirm. It is reached only from the left button for
     * status 1, after the login check.
     */
    private void displayCancleOrderDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("取消订单", "是否要取消订单", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mCanclePresenter.cancleOrder(orderId, userInfo.user_token);
                    }
                }).show();
    }


    /**
     * The delete request is sent only on confirm. The click handler offers this dialog only for
     * statuses 4, 5 and 6.
     */
    private void displayDelOrderDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("删除订单", "删除后订单无法恢复,无法处理您的问题,请慎重考虑", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mDelPresenter.DelOrder(orderId, userInfo.user_token);
                    }
                }).show();
    }

    /**
     * Checks login and orderId before opening the dialog, so the confirm listener can use
     * userInfo.user_token and orderId directly.
     */
    private void displayRefershVertifyCodeDialog() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(orderId)) {
            return;
        }
        new XPopup.Builder(mActivity).asConfirm("是否刷新验证码", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mRefreshPresenter.RefreshVertifyCode(orderId, userInfo.user_token);
            }
        })
                .show();
    }

    /**
     * Opens navigation to the store. The checks run in order: login, GPS enabled, detail loaded
     * with a store latitude, then location permission. Each of the first three stops on failure
     * with a login prompt, the GPS dialog or a toast.
     */
    private void startnvigation() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            displayOpenGpsDialog();
            return;
        }
        if (EmptyUtils.isEmpty(detailData)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        if (EmptyUtils.isEmpty(detailData.storeLatitude)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        //判断权限
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            // Map apps are tried by package name in a fixed order. The first one installed
            // receives the store's parsed coordinates and name, and if none is installed a toast
            // asks for one.
            if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                MapUtils.gotoBaiduMap(mActivity, NumberUtils.parseDouble(detailData.storeLatitude), NumberUtils.parseDouble(detailData.storeLongitude), detailData.storeName);
            } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                MapUtils.gotoGaodeMap(mActivity, NumberUtils.parseDouble(detailData.storeLatitude), NumberUtils.parseDouble(detailData.storeLongitude), detailData.storeName);
            } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                MapUtils.gotoTengxunMap(mActivity, NumberUtils.parseDouble(detailData.storeLatitude), NumberUtils.parseDouble(detailData.storeLongitude), detailData.storeName);
            } else {
                toast("请安装地图");
            }
        } else {
            XXPermissions permissionHelper = XXPermissions.with(mActivity);
            permissionHelper.permission(FusionType.GPSPERMISSION);
            // The granted callback repeats the same app choice, so any change to the order above
            // must be copied here.
            permissionHelper.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> grantedList, boolean isAll) {
                    if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                        MapUtils.gotoBaiduMap(mActivity, NumberUtils.parseDouble(detailData.storeLatitude), NumberUtils.parseDouble(detailData.storeLongitude), detailData.storeName);
                    } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                        MapUtils.gotoGaodeMap(mActivity, NumberUtils.parseDouble(detailData.storeLatitude), NumberUtils.parseDouble(detailData.storeLongitude), detailData.storeName);
                    } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                        MapUtils.gotoTengxunMap(mActivity, NumberUtils.parseDouble(detailData.storeLatitude), NumberUtils.parseDouble(detailData.storeLongitude), detailData.storeName);
                    } else {
                        toast("请安装地图");
                    }
                }

                @Override
                public void onDenied(List<String> deniedList, boolean isAlways) {
                    // A permanent denial sends the user to the system permission settings page. A
                    // one-time denial only shows a toast.
                    if (isAlways) {
                        XXPermissions.startPermissionActivity(mActivity, deniedList);
                    } else {
                        ToastUtil2.showToast(mActivity, "请求权限失败");
                    }
                }

            });
        }

    }

    /**
     * Opens the reward dialog for the given user id with the current token. It is reached only
     * through jumpToRewardPage.
     */
    private void displayRewardDialog(String toUseid) {
        BasePopupView popupView = new GiftDialog(mActivity, userInfo.user_token, toUseid);
        new XPopup.Builder(mActivity)
                .asCustom(popupView);
        popupView.show();
    }

    /**
     * Confirm opens the system GPS settings; cancel takes no further action.
     */
    public void displayOpenGpsDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        GpsUtils.openGpsSettings(mActivity);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false).show();
    }

    /**
     * getOrderDetailSuccess shows the center button only for status 3, where this sends the
     * order's userId to the reward dialog. An empty userId does nothing.
     */
    private void jumpToRewardPage() {
        if (EmptyUtils.isEmpty(detailData.userId)) {
            return;
        }
        displayRewardDialog(String.valueOf(detailData.userId));
    }


    /**
     * Reloads the detail when the all-orders event arrives, which is how a finished comment shows
     * up on this screen. Other actions only reach the base handler.
     */
    @Override
    public void onEventMainThread(String action) {
        super.onEventMainThread(action);
        if (EmptyUtils.isNotEmpty(action)) {
            switch (action) {
                case "INJURY_ORDER_ALL_COMMENT"://评论刷新
                    if (EmptyUtils.isNotEmpty(orderId)) {
                        loadData();
                    }
                    break;
            }
        }
    }
}
