/*
 * Shows one order's detail screen, loading it through a presenter with an order id from the
 * launching intent and the user's token, then filling price, comment, store, code and time views
 * and choosing which blocks and buttons appear from the order's status. Three presenter instances
 * each carry one callback role: detail, cancel and delete. Cancel success reloads the detail;
 * delete success posts a refresh event and closes the screen. For unpaid orders a one-second
 * countdown runs toward the discount end time and reloads the detail when it runs out, and
 * onDestroy disposes it. Tapping the store address starts navigation after login, GPS, store data
 * and location permission checks.
 */
package com.jalvimex.inquiry.ui.mine.activity.busnicessorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.adapter.CircleSubImageAdapter;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;
import com.jalvimex.inquiry.ui.helper.MapUtils;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterBusnicessOrderDetailInfo;
import com.jalvimex.inquiry.ui.mine.presenter.BusnicessOrderDetailPresenter;

import app.ui.util.NumberUtils;

import app.net.response.BaseResponse;
import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 普通订单
 */
public class BusnicessDetailNormalActivity extends BaseTitleActivity  implements BusnicessOrderDetailPresenter.OnOrderDetailInfoListener
,BusnicessOrderDetailPresenter.OnOrderDetailCancleListener,BusnicessOrderDetailPresenter.OnOrderDetailDelListener {
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_goods)
    public RoundedImageView ivGoods;
    @BindView(R.id.tv_good_name)
    public TextView tvGoodName;
    @BindView(R.id.tv_price_tag)
    public TextView tvPriceTag;
    @BindView(R.id.tv_good_price)
    public TextView tvGoodPrice;
    @BindView(R.id.tv_goods_num)
    public TextView tvGoodsNum;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    public TextView tvShopAddress;
    @BindView(R.id.iv_order_qr_code)
    public ImageView ivOrderQrCode;
    @BindView(R.id.tv_order_qr_code)
    public TextView tvOrderQrCode;
    @BindView(R.id.tv_order_qr_code_sure)
    public TextView tvOrderQrCodeSure;
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNum;
    @BindView(R.id.tv_order_create_time)
    public TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_pay_time)
    public TextView tvOrderPayTime;
    @BindView(R.id.tv_order_sure_time)
    public TextView tvOrderSureTime;
    @BindView(R.id.cb_left)
    public CheckBox cbLeft;
    @BindView(R.id.tv_integral_num)
    public TextView tvIntegralNum;
    @BindView(R.id.cb_right)
    public CheckBox cbRight;
    @BindView(R.id.tv_total_money)
    public TextView tvTotalMoney;
    @BindView(R.id.tv_btn_left)
    public TextView tvBtnLeft;
    @BindView(R.id.tv_btn_right)
    public TextView tvBtnRight;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.tvCommentIntegral)
    public TextView tvCommentIntegral;
    @BindView(R.id.ratingbarT)
    public ScaleRatingBar ratingbarT;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.rlv_comment_images)
    public RecyclerView rlvCommentImages;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.tv_order_state)
    public TextView tvOrderState;
    @BindView(R.id.ll_order_pay_type)
    public LinearLayout llOrderPayType;
    @BindView(R.id.ll_order_pay_time)
    public LinearLayout llOrderPayTime;
    @BindView(R.id.tv_order_pay_type)
    public TextView tvOrderPayType;
    @BindView(R.id.ll_order_sure_time)
    public LinearLayout llOrderSureTime;
    @BindView(R.id.ll_order_create_time)
    public LinearLayout llOrderCreateTime;
    @BindView(R.id.tv_integral_title)
    public TextView tvIntegralTitle;
    @BindView(R.id.tv_integral_price)
    public TextView tvIntegralPrice;
    @BindView(R.id.ll_integral_num)
    public LinearLayout llIntegralNum;
    @BindView(R.id.tv_good_integral)
    public TextView tvGoodIntegral;
    @BindView(R.id.ll_intergral_money)
    public LinearLayout llIntergralMoney;
    @BindView(R.id.tv_pay_price)
    public TextView tvPayPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_actional_money)
    public TextView tvActionalMoney;
    @BindView(R.id.ll_integral)
    public LinearLayout llIntegral;
    /**
     * Milliseconds left in the payment countdown. startTime() sets it, and each tick's map step
     * lowers it by 1000 before the value is emitted.
     */
    public Long startTime = 0L;
    /**
     * Adapter for the comment's pictures, shown in a three-column grid; getOrderDetailSuccess adds
     * the parsed media to it.
     */
    public CircleSubImageAdapter subImageAdapter;
    /**
     * Handle to the running countdown subscription, or null when none runs. It is disposed and
     * cleared when the time runs out and again in onDestroy.
     */
    public Disposable subscribe;

    public String orderId;
    /**
     * Each presenter is built with this activity cast to a different listener interface, which
     * selects the constructor and so the callback role that instance reports to.
     */
    public BusnicessOrderDetailPresenter mPresenter;
    public BusnicessOrderDetailPresenter mCancelPresenter;
    public BusnicessOrderDetailPresenter mDelPresenter;
    /**
     * Last detail delivered to getOrderDetailSuccess. The button handlers read its status at click
     * time, so before the first successful load they do nothing.
     */
    public MyCenterBusnicessOrderDetailInfo detailInfo;
    @BindView(R.id.ll_top_1)
    public LinearLayout llTop1;
    @BindView(R.id.ll_top_2)
    public LinearLayout llTop2;

    /**
     * Takes the order id from the "id" extra; when the intent is empty or lacks that extra,
     * orderId stays null and is passed on unchanged.
     */
    @Override
    public void getIntentData(Intent datas) {
        if(EmptyUtils.isNotEmpty(datas)){
            if(datas.hasExtra("id")){
                orderId =  datas.getStringExtra("id");
            }

        }
    }

    /**
     * Builds the three presenters, starts the detail request with orderId and the user's token,
     * sets up the comment picture grid and wires the click handlers.
     */
    @Override
    public void initViewsAndEvents() {
        mPresenter = new BusnicessOrderDetailPresenter((Context) mActivity,(BusnicessOrderDetailPresenter.OnOrderDetailInfoListener) this);
        mCancelPresenter = new BusnicessOrderDetailPresenter((Context) mActivity,(BusnicessOrderDetailPresenter.OnOrderDetailCancleListener) this);
        mDelPresenter = new BusnicessOrderDetailPresenter((Context) mActivity,(BusnicessOrderDetailPresenter.OnOrderDetailDelListener) this);
        mPresenter.getOrderDetail(orderId,userInfo.user_token);
        subImageAdapter = new CircleSubImageAdapter();
        // Three columns, so six pictures fill two rows.
        rlvCommentImages.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvCommentImages.setAdapter(subImageAdapter);
        initListener();
    }

    /**
     * Fills the whole screen from one detail response. An empty response is ignored and leaves the
     * views as they were.
     */
    @Override
    public void getOrderDetailSuccess(MyCenterBusnicessOrderDetailInfo info) {
        if(EmptyUtils.isNotEmpty(info)){
            // Kept for the click handlers and for navigation, which read status, prices and store
            // coordinates from it.
            detailInfo = info;
            //评论
            if(EmptyUtils.isNotEmpty(info.wzptComment) ){
                // The star count becomes a score label such as "4分", and the same value drives the
                // rating bar.
                tvCommentIntegral.setText(EmptyUtils.isEmpty(info.wzptComment.stars) ? "0.00分" :  info.wzptComment.stars + "分");
                ratingbarT.setRating(info.wzptComment.stars);
                tvContent.setText(EmptyUtils.isEmpty(info.wzptComment.content) ? "" : info.wzptComment.content);
                // picVoid is a JSON array string that handlerMediaData parses into MediaInfo
                // items; nothing is added when it parses to an empty list.
                if(EmptyUtils.isNotEmpty(info.wzptComment.picVoid)){
                    List<MediaInfo> mediaData = handlerMediaData(info.wzptComment.picVoid);
                    if(EmptyUtils.isNotEmpty(mediaData) && mediaData.size() > 0){
                        subImageAdapter.addNewData(mediaData);
                    }
                }
            }

            // discountType picks the price layout: 3 shows points only, 2 cash only, 1 cash plus
            // points. Any other non-empty value falls through every case and leaves the price
            // views untouched, while an empty value takes the else branch below.
            if(EmptyUtils.isNotEmpty(info.discountType)){
                switch (info.discountType){
                    case 3://积分
                        tvPriceTag.setVisibility(View.GONE);
                        tvGoodIntegral.setVisibility(View.GONE);
                        llIntergralMoney.setVisibility(View.GONE);
                        tvIntegralPrice.setVisibility(View.GONE);
                        // In the points-only layout, the goods line and the unit price show
                        // discountIntegral, while the paid amount and totals show integral, each
                        // passed to formatDecimal with 2 as the precision argument.
                        tvGoodPrice.setText(EmptyUtils.isEmpty(info.discountIntegral) ? "0.00积分" :  NumberUtils.formatDecimal(info.discountIntegral,2) + "积分");
                        tvPayPrice.setText(EmptyUtils.isEmpty(info.integral) ? "0.00积分" :  NumberUtils.formatDecimal(info.integral,2) + "积分");
                        tvActionalMoney.setText(EmptyUtils.isEmpty(info.integral) ? "0.00积分" :  NumberUtils.formatDecimal(info.integral,2) + "积分");
                        tvPrice.setText(EmptyUtils.isEmpty(info.discountIntegral) ? "0.00积分" :  NumberUtils.formatDecimal(info.discountIntegral,2) + "积分");
                        tvTotalMoney.setText(EmptyUtils.isEmpty(info.integral) ? "0.00积分" :  NumberUtils.formatDecimal(info.integral,2) + "积分");
                        break;
                    case 2: //现价

                        tvGoodPrice.setText(EmptyUtils.isEmpty(info.price) ? "¥0.00元" :  NumberUtils.formatDecimal(info.price,2) + "元");
                        tvPriceTag.setVisibility(View.VISIBLE);
                        tvGoodIntegral.setVisibility(View.GONE);
                        llIntergralMoney.setVisibility(View.GONE);
                        tvIntegralPrice.setVisibility(View.GONE);
                        // Unlike the other labels in this case, the paid amount goes through
                        // String.valueOf, so it carries no currency sign and no formatDecimal
                        // call.
                        tvPayPrice.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥0.00元" :  String.valueOf(info.payPrice));
                        tvPrice.setText(EmptyUtils.isEmpty(info.price) ? "¥0.00元" :  "¥" + NumberUtils.formatDecimal(info.price,2) +"元");
                        tvActionalMoney.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥ 0.00元" :  "¥" + NumberUtils.formatDecimal(info.payPrice,2) + "元");
                        tvTotalMoney.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥ 0.00元" :  "¥" + NumberUtils.formatDecimal(info.payPrice,2) + "元");
                        break;
                    case 1://现金+积分
                        tvPriceTag.setVisibility(View.VISIBLE);
                        tvGoodPrice.setText(EmptyUtils.isEmpty(info.price) ? "" :   NumberUtils.formatDecimal(info.price,2) + "元");
                        // The points part is appended as "+N分" next to the cash price, using the
                        // raw discountIntegral value.
                        tvGoodIntegral.setText(EmptyUtils.isEmpty(info.discountIntegral) ? "¥0.00元" :  "+" + String.valueOf(info.discountIntegral) + "分");
                        tvActionalMoney.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥0.00元" :  "¥" + NumberUtils.formatDecimal(info.payPrice,2) + "元");
                        llIntergralMoney.setVisibility(View.VISIBLE);
                        tvGoodIntegral.setVisibility(View.VISIBLE);
                        tvIntegralPrice.setVisibility(View.VISIBLE);
                        tvPayPrice.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥0.00元" :   NumberUtils.formatDecimal(info.payPrice,2) +"元" );
                        tvPrice.setText(EmptyUtils.isEmpty(info.price) ? "¥0.00元" :  "¥" + NumberUtils.formatDecimal(info.price,2) + "元");
                        tvIntegralNum.setText(EmptyUtils.isEmpty(info.discountIntegral) ? "0.00积分" :  NumberUtils.formatDecimal(info.discountIntegral,2) + "积分");
                        tvIntegralPrice.setText(EmptyUtils.isEmpty(info.discountIntegral) ? "0积分" :  info.discountIntegral + "积分");
                        tvTotalMoney.setText(EmptyUtils.isEmpty(info.discountPrice) ? "¥0.00元" :  "¥" + NumberUtils.formatDecimal(info.discountPrice,2) +"元");
                        // This later write replaces the one two lines above, so the points label
                        // ends up showing integral rather than discountIntegral.
                        tvIntegralNum.setText(EmptyUtils.isEmpty(info.integral) ? "0.00积分" :  NumberUtils.formatDecimal(info.integral,2) + "积分");
                        break;
                }
            }else{
                // With no discountType, cash and points are both shown from raw values, and
                // getTotalMoney decides the points deduction and the total.
                tvPriceTag.setVisibility(View.VISIBLE);
                tvGoodPrice.setText(EmptyUtils.isEmpty(info.price) ? "" :   String.valueOf(info.price));
                tvGoodIntegral.setText(EmptyUtils.isEmpty(info.discountIntegral) ? "" : String.valueOf(info.discountIntegral));
                tvActionalMoney.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥" :   "¥" + String.valueOf(info.payPrice));
                llIntergralMoney.setVisibility(View.VISIBLE);
                tvGoodIntegral.setVisibility(View.VISIBLE);
                tvIntegralPrice.setVisibility(View.VISIBLE);
                tvPayPrice.setText(EmptyUtils.isEmpty(info.payPrice) ? "" :   String.valueOf(info.payPrice));
                tvPrice.setText(EmptyUtils.isEmpty(info.price) ? "¥0.00" :  "¥" + info.price);
                tvIntegralNum.setText(EmptyUtils.isEmpty(info.integral) ? "0.00积分" :   String.valueOf(info.integral) + "积分");
                getTotalMoney(info);
            }
            // isIntegral 1 checks the left box and 0 the right one; any other value leaves both
            // boxes as they were.
            if(EmptyUtils.isNotEmpty(info.isIntegral)){
                switch (info.isIntegral){
                    case 0:
                        cbLeft.setChecked(false);
                        cbRight.setChecked(true);
                        break;
                    case 1:
                        cbLeft.setChecked(true);
                        cbRight.setChecked(false);
                        break;
                }

            }


            tvGoodName.setText(EmptyUtils.isEmpty(info.discountName) ? "" : info.discountName);
            if(EmptyUtils.isNotEmpty(info.discountThumbnail)){
                Glide.with(mActivity).load(info.discountThumbnail).into(ivGoods);
            }
            // peopleCount is shown as the quantity, e.g. 3 becomes "x3".
            tvGoodsNum.setText(EmptyUtils.isEmpty(info.peopleCount) ? "x0" : "x" + info.peopleCount);
            tvShopName.setText(EmptyUtils.isEmpty(info.storeName) ? "" : info.storeName);
            tvShopAddress.setText(EmptyUtils.isEmpty(info.storeAddressDetail) ? "" : info.storeAddressDetail);
            if(EmptyUtils.isNotEmpty(info.qrCode)){
                // The same QR image is loaded into both the background and the code view.
                Glide.with(mActivity).load(info.qrCode).into(ivBg);
                Glide.with(mActivity).load(info.qrCode).into(ivOrderQrCode);
            }

            // The write-off code appears in two labels, one for each top block that status 2 and
            // status 3 reveal.
            tvOrderQrCode.setText(EmptyUtils.isEmpty(info.writeOffCode) ? "" : info.writeOffCode);
            tvOrderQrCodeSure.setText(EmptyUtils.isEmpty(info.writeOffCode) ? "" : info.writeOffCode);
            tvOrderCreateTime.setText(EmptyUtils.isEmpty(info.createTime) ? "" : info.createTime);
            tvOrderNum.setText(EmptyUtils.isEmpty(info.orderNo) ? "" : info.orderNo);
            tvOrderPayTime.setText(EmptyUtils.isEmpty(info.payTime) ? "" : String.valueOf(info.payTime) );
            tvOrderSureTime.setText(EmptyUtils.isEmpty(info.writeOffTime) ? "" :  info.writeOffTime);
            // Only payType 1 and 2 have labels; other values leave the pay-type text unchanged.
            if(EmptyUtils.isNotEmpty(info.payType)){
                switch (info.payType){
                    case 1:
                        tvOrderPayType.setText("微信");
                        break;
                    case 2:
                        tvOrderPayType.setText("支付宝");
                        break;
                }
            }


            // Status picks the visible blocks, the state label and the bottom buttons. Only 1, 2,
            // 3, 5 and 6 are handled; any other value leaves the layout as the XML or a prior load
            // left it.
            if(EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.status)){
                switch (info.status){
                    // Unpaid: cancel and pay buttons, the points block and the countdown line; no
                    // time rows beyond creation.
                    case 1:

                        llComment.setVisibility(View.GONE);
                        tvOrderState.setText("待付款");
                        rlBottom.setVisibility(View.VISIBLE);
                        tvBtnLeft.setVisibility(View.VISIBLE);
                        tvBtnLeft.setText("取消订单");
                        tvBtnRight.setText("立即支付");
                        llIntegral.setVisibility(View.VISIBLE);
                        tvTime.setVisibility(View.VISIBLE);
                        llTop1.setVisibility(View.GONE);
                        llTop2.setVisibility(View.GONE);
                        setOrderInfoView(false,false,false);
                        // discountOverTime is parsed with the given pattern, and subtracting the
                        // current time gives the milliseconds left, e.g. an end time 90 seconds
                        // ahead gives 90000.
                        Long aLong = DateUtils.instance().toTimestamp(info.discountOverTime, "yyyy-MM-dd HH:mm:ss");
                        Long aLong1 = System.currentTimeMillis();
                        startTime(aLong - aLong1);
                        break;
                    // Awaiting write-off: no buttons, the first top block with the code, and the
                    // pay type and pay time rows.
                    case 2:
                        llComment.setVisibility(View.GONE);
                        rlBottom.setVisibility(View.GONE);
                        tvOrderState.setText("待核销");
                        llIntegral.setVisibility(View.GONE);
                        llTop1.setVisibility(View.VISIBLE);
                        llTop2.setVisibility(View.GONE);
                        tvTime.setVisibility(View.GONE);
                        setOrderInfoView(true,true,false);

                        break;
                    // Written off: only the right button, which leads to the comment screen, plus
                    // the second top block and all three time rows.
                    case 3:
                        llComment.setVisibility(View.GONE);
                        rlBottom.setVisibility(View.VISIBLE);
                        tvBtnLeft.setVisibility(View.GONE);
                        tvBtnRight.setText("去评价");
                        tvOrderState.setText("已核销");
                        llIntegral.setVisibility(View.GONE);
                        llTop1.setVisibility(View.GONE);
                        llTop2.setVisibility(View.VISIBLE);
                        tvTime.setVisibility(View.GONE);
                        setOrderInfoView(true,true,true);
                        break;
                    // Cancelled: delete and buy-again labels, no extra time rows.
                    case 5:
                        llComment.setVisibility(View.GONE);
                        rlBottom.setVisibility(View.VISIBLE);
                        tvBtnLeft.setVisibility(View.VISIBLE);
                        tvBtnLeft.setText("删除订单");
                        tvBtnRight.setText("再次购买");
                        tvOrderState.setText("交易取消");
                        llIntegral.setVisibility(View.GONE);
                        llTop1.setVisibility(View.GONE);
                        llTop2.setVisibility(View.GONE);
                        tvTime.setVisibility(View.GONE);
                        setOrderInfoView(false,false,false);
                        break;
                    // Completed: the comment block shows. The bottom bar is set visible here but
                    // hidden again at the end of the case, so it ends up gone.
                    case 6:
                        llComment.setVisibility(View.VISIBLE);
                       rlBottom.setVisibility(View.VISIBLE);
                        tvBtnLeft.setVisibility(View.VISIBLE);
                        tvBtnLeft.setText("删除订单");
                        tvBtnRight.setText("再次购买");
                        tvOrderState.setText("已完成");
                        llIntegral.setVisibility(View.GONE);
                        setOrderInfoView(true,true,true);
                        llTop1.setVisibility(View.GONE);
                        llTop2.setVisibility(View.GONE);
                        tvTime.setVisibility(View.GONE);
                        rlBottom.setVisibility(View.GONE);
                        break;
                }
            }

        }
    }
    /**
     * Shows or hides the pay type, pay time and write-off time rows; GONE also frees their space
     * in the layout.
     */
    private void setOrderInfoView(boolean visiablePayType,boolean visiablePayTime,boolean visiableSureTime){
        llOrderPayType.setVisibility(visiablePayType ? View.VISIBLE : View.GONE);
        llOrderPayTime.setVisibility(visiablePayTime ? View.VISIBLE : View.GONE);
        llOrderSureTime.setVisibility(visiableSureTime ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_busnicess_detail_normal;
    }

    @Override
    public String getActionBarTitle() {
        return "订单详情";
    }

    /**
     * Does nothing, so on a failed load the views keep whatever they showed before.
     */
    @Override
    public void getOrderDetailError() {

    }
    /**
     * Starts a one-second countdown from the given milliseconds. Example: 2500 emits 1500 and then
     * 500, which update the label, and then -500, which ends the countdown and reloads the detail.
     */
    private void startTime(Long time) {
        startTime = time;
        // The first emission comes one second after subscribing, so the label keeps its old text
        // for that first second.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)//每隔一秒发送一条数据
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Throwable {

                        // The field itself is decremented, so it always holds the latest remaining
                        // value that was emitted.
                        return startTime -= 1000;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        // the remaining time is rarely an exact multiple of a second, so stop once it is used up
                        if (integer > 0L) {
                            String s = DateUtils.formatCountdown(integer);
                            tvTime.setText("请在"+s+"完成支付");
                        } else {
                            // Disposing before the reload stops further ticks, and clearing the
                            // field marks that no countdown runs.
                            subscribe.dispose();
                            subscribe = null;
                            loadData();
                        }
                    }
                });

    }


    /**
     * Handlers read detailInfo when tapped, so they follow whatever status was loaded last.
     */
    private void initListener(){
        tvShopAddress.setOnClickListener(v->{
            startnvigation();
        });
        // Only statuses 1 and 3 have an action here: 1 builds a payment request from orderNo,
        // payPrice and type, and 3 opens the comment screen for orderId.
        tvBtnRight.setOnClickListener(v->{
            if(EmptyUtils.isNotEmpty(detailInfo) && EmptyUtils.isNotEmpty(detailInfo.status)){
                switch (detailInfo.status){
                    case 1://去支付
                        CommonCreateOrderInfo orderInfo = new CommonCreateOrderInfo();
                        orderInfo.orderNo = detailInfo.orderNo;
                        orderInfo.payPrice = detailInfo.payPrice;
                        orderInfo.type = detailInfo.type;
                        Goto.goToReserveServicePay(mActivity, orderInfo);
                        break;
                    case 3: //去评论
                        if (EmptyUtils.isEmpty(orderId)) return;
                        Goto.goToInjuryOrderComment(mActivity, orderId);
                        break;
                }
            }
        });
        // Only statuses 1 and 5 act here: 1 asks to cancel the order and 5 asks to delete it.
        tvBtnLeft.setOnClickListener(v->{
            if(EmptyUtils.isNotEmpty(detailInfo) && EmptyUtils.isNotEmpty(detailInfo.status)){
                switch (detailInfo.status){
                    case 1://取消订单
                        displayCancleOrderDialog();
                        break;
                    case 5://删除订单
                        displayDelOrderDialog();
                        break;
                }
            }
        });
    }
    /**
     * Confirming opens the system GPS settings; cancelling only closes the dialog.
     */
    public void displayOpenGpsDialog() {
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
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
     * Reloads the detail after the countdown ends or a cancel succeeds. With no user or no token
     * it shows the login prompt, and with an empty orderId it sends nothing.
     */
    private void loadData() {
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }if(EmptyUtils.isNotEmpty(orderId)){
            mPresenter.getOrderDetail(orderId,userInfo.user_token);
        }
    }
    /**
     * Checks run in order: login, GPS switched on, loaded detail and store latitude, then location
     * permission. The first failing check shows its prompt and stops.
     */
    private void startnvigation() {
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        if(!GpsUtils.isGpsOpen(mActivity)){
            displayOpenGpsDialog();
            return;
        }
        if(EmptyUtils.isEmpty(detailInfo)){
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        if(EmptyUtils.isEmpty(detailInfo.storeLatitude)){
            toast("店铺数据不完整,无法实现此功能");
            return;
        }

        // Without permission, the map launch runs from the grant callback; with it already
        // granted, the same launch runs directly below.
        boolean granted = XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION);
        if (!granted) {
            XXPermissions permissionHelper = XXPermissions.with(mActivity);
            permissionHelper.permission(FusionType.GPSPERMISSION);
            permissionHelper.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> grantedPermission, boolean all) {
                    // Three map apps are tried by package name in a fixed order, and the first
                    // installed one receives the store coordinates and name; with none installed,
                    // a toast asks for one.
                    if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {//传入指定应用包名
                        MapUtils.gotoBaiduMap(mActivity, NumberUtils.toDouble(detailInfo.storeLatitude), NumberUtils.toDouble(detailInfo.storeLongitude), detailInfo.storeName);
                    } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {//传入指定应用包名
                        MapUtils.gotoGaodeMap(mActivity, NumberUtils.toDouble(detailInfo.storeLatitude), NumberUtils.toDouble(detailInfo.storeLongitude), detailInfo.storeName);
                    } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {//传入指定应用包名
                        MapUtils.gotoTengxunMap(mActivity, NumberUtils.toDouble(detailInfo.storeLatitude), NumberUtils.toDouble(detailInfo.storeLongitude), detailInfo.storeName);
                    } else {
                        toast("请安装地图");
                    }

                }

                @Override
                public void onDenied(List<String> deniedPermission, boolean never) {
                    // A permanent denial opens the app's permission settings page, and any other
                    // denial only shows a toast.
                    if (never) {
                        XXPermissions.startPermissionActivity(mActivity, deniedPermission);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
        }else{
            if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {//传入指定应用包名
                MapUtils.gotoBaiduMap(mActivity, NumberUtils.toDouble(detailInfo.storeLatitude), NumberUtils.toDouble(detailInfo.storeLongitude), detailInfo.storeName);
            } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {//传入指定应用包名
                MapUtils.gotoGaodeMap(mActivity, NumberUtils.toDouble(detailInfo.storeLatitude), NumberUtils.toDouble(detailInfo.storeLongitude), detailInfo.storeName);
            } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {//传入指定应用包名
                MapUtils.gotoTengxunMap(mActivity, NumberUtils.toDouble(detailInfo.storeLatitude), NumberUtils.toDouble(detailInfo.storeLongitude), detailInfo.storeName);
            } else {
                toast("请安装地图");
            }
        }
    }

    /**
     * Reached only from the left button when the status is 1; nothing is sent unless the user
     * confirms.
     */
    private void  displayCancleOrderDialog(){
        new XPopup.Builder(mActivity).asConfirm("取消订单", "是否要取消订单", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Cancellation goes through mCancelPresenter. Its result arrives in
                // cancleOrderSuccess or cancleOrderError, and success reloads the detail.
                mCancelPresenter.cancleOrder(orderId,userInfo.user_token);
            }
        }).show();
    }
    /**
     * Confirming sends the delete; delOrderSuccess or delOrderError reports the result, and
     * success closes the screen.
     */
    private void  displayDelOrderDialog(){
        new XPopup.Builder(mActivity).asConfirm("删除订单","删除后订单无法恢复,无法处理您的问题,请慎重考虑", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mDelPresenter.DelOrder(orderId,userInfo.user_token);
            }
        }).show();
    }
    /**
     * Sets the points count, the points cash value and the total for orders with no discountType.
     * Only a non-zero isIntegral with both integral and integralPrice present deducts anything
     * from payPrice.
     */
    private void getTotalMoney(MyCenterBusnicessOrderDetailInfo info){
        // With no isIntegral, nothing is deducted: points are worth "¥0" and the total is payPrice
        // as is.
        if(EmptyUtils.isEmpty(info.isIntegral) ){
            tvIntegralPrice.setText("¥0");
            tvIntegralNum.setText(EmptyUtils.isEmpty(info.integral) ? "0积分" : info.integral + "积分");
            tvTotalMoney.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥" :  "¥" + String.valueOf(info.payPrice));
            return ;
        }
        // 0 means points are not used as cash, so the total is again payPrice unchanged.
        if(info.isIntegral == 0){//不抵现
            tvIntegralNum.setText(EmptyUtils.isEmpty(info.integral) ? "0积分" : info.integral + "积分");
            tvIntegralPrice.setText("¥0");
            tvTotalMoney.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥" :  "¥" + String.valueOf(info.payPrice));
        }else{
            // Points are on but none were used, so the deduction reads "¥0.00".
            if(EmptyUtils.isEmpty(info.integral)){
                tvIntegralNum.setText("0.00积分");
                tvIntegralPrice.setText("¥0.00");
                tvTotalMoney.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥" :  "¥" + String.valueOf(info.payPrice));

            }else{
                // Without a price per point the value cannot be computed, so the total falls back
                // to payPrice.
                if(EmptyUtils.isEmpty(info.integralPrice)){
                    tvIntegralPrice.setText("¥0.00");
                    tvIntegralNum.setText(EmptyUtils.isEmpty(info.integral) ? "0.00积分" : info.integral + "积分");
                    tvTotalMoney.setText(EmptyUtils.isEmpty(info.payPrice) ? "¥0.00" :  "¥" + String.valueOf(info.payPrice));
                    return;
                }
                // The points value is integral × integralPrice, and the total shown is payPrice
                // minus that value. Example: 500 points at 0.02 gives 10.0, and with payPrice 13 the
                // total reads "¥3.0". String.valueOf keeps the raw double and does not round it to
                // two places.
                double multiply = NumberUtils.multiply(info.integral, info.integralPrice);
                double subtract = NumberUtils.subtract(info.payPrice,multiply);
                tvTotalMoney.setText("¥" + String.valueOf(subtract));
                tvIntegralNum.setText(EmptyUtils.isEmpty(info.integral) ? "0.00积分" : info.integral + "积分");
                // The points value is shown as the raw double, e.g. 10.0 reads "¥10.0".
                tvIntegralPrice.setText("¥" + multiply);
            }

        }

    }
    /**
     * Turns the comment's picVoid string into media items. An empty string returns an empty list
     * without parsing; otherwise BaseResponse.parseArray reads it as an array of MediaInfo.
     */
    private List<MediaInfo> handlerMediaData(String data){

        if(EmptyUtils.isEmpty(data)){
            return new ArrayList<>();
        }

        return BaseResponse.parseArray(data,MediaInfo.class);
    }
    /**
     * Disposing the countdown before super.onDestroy keeps further ticks from writing to views or
     * reloading after the screen is gone.
     */
    @Override
    public void onDestroy() {
        if (EmptyUtils.isNotEmpty(subscribe)) {
            subscribe.dispose();
            subscribe = null;
        }

        super.onDestroy();
    }

    /**
     * Reloading redraws the screen, so the layout and buttons follow the status the server now
     * reports.
     */
    @Override
    public void cancleOrderSuccess() {
        toast("取消订单成功");
        loadData();
    }

    @Override
    public void cancleOrderError() {
        toast("取消订单失败");
    }

    /**
     * Posts the plain string "BUSNICESS_ORDER_REFRESH" on the default EventBus for any subscriber
     * listening for it, then closes this screen, since the order no longer exists.
     */
    @Override
    public void delOrderSuccess() {
        toast("删除订单成功");
       EventBus.getDefault().post("BUSNICESS_ORDER_REFRESH");
        finish();
    }

    /**
     * Only a toast; the screen and its data stay as they were.
     */
    @Override
    public void delOrderError() {
        toast("删除订单失败");
    }
}
