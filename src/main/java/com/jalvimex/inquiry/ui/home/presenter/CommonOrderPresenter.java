/*
 * Sends order-related requests through the inherited doActivitySubscribe and reports each outcome
 * to a listener interface. It covers creating an activity order, confirming an order whose amount
 * is zero, and fetching one page of the user's points. Each constructor stores one listener kind
 * and the other listener fields stay null unless assigned directly. The order and zero-amount
 * callbacks check their listener for null, while the points callbacks do not. A local helper
 * computes the order total with BigDecimal, and a 401 response to order creation shows a re-login
 * dialog instead of calling the error callback.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterIntegralInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CommonOrderPresenter extends BaseNetPresenter {

    /**
     * Only the listener matching the constructor used is set; the others remain null until
     * assigned.
     */
    public OnMoneyZeroListener onMoneyZeroListener;
    public OnMoneyZeroInfoListener onMoneyZeroInfoListener;
    public OnCreateActivityGoodsOrderListener onCreateActivityGoodsOrderListener;
    public OnMyInetgralListener onMyInetgralListener;

    public CommonOrderPresenter(Context context) {
        super(context);
    }

    public CommonOrderPresenter(Context context, OnMoneyZeroListener onMoneyZeroListener) {
        super(context);
        this.onMoneyZeroListener = onMoneyZeroListener;
    }

    public CommonOrderPresenter(Context context, OnMoneyZeroInfoListener onMoneyZeroInfoListener) {
        super(context);
        this.onMoneyZeroInfoListener = onMoneyZeroInfoListener;
    }

    public CommonOrderPresenter(Context context, OnCreateActivityGoodsOrderListener onCreateActivityGoodsOrderListener) {
        super(context);
        this.onCreateActivityGoodsOrderListener = onCreateActivityGoodsOrderListener;
    }

    public CommonOrderPresenter(Context context, OnMyInetgralListener onMyInetgralListener) {
        super(context);
        this.onMyInetgralListener = onMyInetgralListener;
    }

    /**
     * 获取活动订单总金额
     */
    public String getActivityOrderTotalMoney(double peoplePrice,int peopleCount,double deductionMoney,boolean isInterGal){
        // NumberUtils multiplies unit price by headcount and returns a BigDecimal, so the product
        // avoids repeated double rounding.
        BigDecimal decimal = NumberUtils.multiply(peoplePrice, Double.valueOf(peopleCount));
        if (isInterGal){
            // Double.toString gives BigDecimal the short decimal text, so a deduction of 0.1 stays
            // 0.1 instead of the full binary expansion of the double. Example: price 20, count 3,
            // deduction 5 with isInterGal true yields 60 minus 5. With isInterGal false the result
            // is 60 unchanged, formatted by BigDecimal.toString rather than NumberUtils.
            return NumberUtils.subtract(decimal,new BigDecimal(Double.toString(deductionMoney)));
        }else{
            return decimal.toString();
        }
    }

    /**
     * 提交活动订单
     * @param joinId
     * @param peopleCount
     * @param isInterGal
     * @param activityName
     * @param token
     */
    public void sumbitActivityGoodsOrder(String joinId,String peopleCount,String isInterGal,String activityName,String token){
        Map<String, Object> params = new HashMap<>();
            params.put("joinId",joinId);
            params.put("peopleCount",peopleCount);
            params.put("isIntegral",isInterGal);
            // type is always 2 for this request; the other values are sent as the caller's
            // strings, without parsing.
            params.put("type",2);
        // remark is left out of the request entirely when activityName is null or empty.
        if (EmptyUtils.isNotEmpty(activityName)){
            params.put("remark",activityName);
        }
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params, token), new HttpSubscriber<CommonCreateOrderInfo>(context,false) {
            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> objectBaseBean) {
                if (EmptyUtils.isNotEmpty(objectBaseBean)){
                    // A 401 code shows the re-login dialog and skips the listener; every other
                    // code calls getGoodsOrderInfoError. A null response bean calls nothing.
                    switch (objectBaseBean.getCode()){
                        case 401:
                            displayLoginDialog(CommonOrderPresenter.this.context);
                            break;
                        default:
                            if (onCreateActivityGoodsOrderListener != null){
                                onCreateActivityGoodsOrderListener.getGoodsOrderInfoError();
                            }
                            break;
                    }
                }
            }

            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> objectBaseBean) {
                if (EmptyUtils.isNotEmpty(objectBaseBean)){
                    // A success response with empty data produces no callback at all.
                    if (EmptyUtils.isNotEmpty(objectBaseBean.getData())){
                        if (onCreateActivityGoodsOrderListener != null)
                            onCreateActivityGoodsOrderListener.getGoodsOrderInfoSuccess(objectBaseBean.getData());
                    }
                }
            }
        });
    }

    /**
     * 当金额为0时
     * @param orderNo
     * @param token
     */
    public void postWhenMoneyZero(String orderNo,String token){
        // Reports only success or failure; the response body is not passed on.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderSuccessTest(orderNo, token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> objectBaseBean) {
                // The listener is optional: with none set, both outcomes are ignored.
                if (EmptyUtils.isEmpty(onMoneyZeroListener)) return;
                onMoneyZeroListener.bugGoodsError();
            }

            @Override
            public void onSuccess(BaseBean<String> objectBaseBean) {
                if (EmptyUtils.isEmpty(onMoneyZeroListener)) return;
                onMoneyZeroListener.bugGoodsSuccess();
            }
        });
    }

    /**
     * 当金额为0时--后台可以返回data数据
     * @param orderNo
     * @param token
     */
    public void postWhenMoneyZeroInfo(String orderNo,String token,CommonCreateOrderInfo info){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderSuccessTest(orderNo, token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> objectBaseBean) {
                if (EmptyUtils.isEmpty(onMoneyZeroInfoListener)) return;
                onMoneyZeroInfoListener.bugGoodsError();
            }

            @Override
            public void onSuccess(BaseBean<String> objectBaseBean) {
                if (EmptyUtils.isEmpty(onMoneyZeroInfoListener)) return;
                // Passes back the info object the caller supplied, not anything read from the
                // response.
                onMoneyZeroInfoListener.bugGoodsSuccess(info);
            }
        });
    }

    /**
     * Shows a confirm dialog whose title asks the user to log in again, with empty content and a
     * confirm handler that does nothing, so it only informs the user.
     */
    public void displayLoginDialog(Context context){
        new XPopup.Builder(context)
                .asConfirm("token失效,请重新登录", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                })
                .show();
    }

    /**
     * 获取我的积分
     * @param pageNum
     * @param token
     * @param onMyInetgralListener
     */
    public void getIntergalInfo(int pageNum,String token,OnMyInetgralListener onMyInetgralListener){
        // Page size is fixed at 10; pageNum is sent as given.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyIntegral(params, token), new HttpSubscriber<MyCenterIntegralInfo>(context,false) {
            @Override
            public void onError(BaseBean<MyCenterIntegralInfo> myCenterIntegralInfoBaseBean) {
                // Uses the listener parameter, which shadows the field. It is called without a
                // null check, so it must be non-null.
                onMyInetgralListener.getMyIntegralError();
            }

            @Override
            public void onSuccess(BaseBean<MyCenterIntegralInfo> myCenterIntegralInfoBaseBean) {
                onMyInetgralListener.getMyIntegralSuccess(myCenterIntegralInfoBaseBean.getData());
            }
        });
    }

    /**
     * Sends the same request but reports through the onMyInetgralListener field. That field must
     * be set before calling, for example through the matching constructor, since it is not
     * null-checked.
     */
    public void getIntergalInfo(int pageNum,String token){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyIntegral(params, token), new HttpSubscriber<MyCenterIntegralInfo>(context,false) {
            @Override
            public void onError(BaseBean<MyCenterIntegralInfo> myCenterIntegralInfoBaseBean) {
                onMyInetgralListener.getMyIntegralError();
            }

            @Override
            public void onSuccess(BaseBean<MyCenterIntegralInfo> myCenterIntegralInfoBaseBean) {
                onMyInetgralListener.getMyIntegralSuccess(myCenterIntegralInfoBaseBean.getData());
            }
        });
    }


    /**
     * Both callbacks run from the points request; the success callback receives the response data
     * as is.
     */
    public interface OnMyInetgralListener {
        /**
         * 获取我的积分信息失败
         */
        public void getMyIntegralError();
        /**
         * 获取我的积分信息成功
         * @param info
         */
        public void getMyIntegralSuccess(MyCenterIntegralInfo info);
    }

    /**
     * Used by sumbitActivityGoodsOrder; it is not called on a 401 response, on a null response, or
     * on success with empty data.
     */
    public interface OnCreateActivityGoodsOrderListener {
        /**
         * 创建订单失败
         */
        public void getGoodsOrderInfoError();
        /**
         * 创建订单成功
         * @param info
         */
        public void getGoodsOrderInfoSuccess(CommonCreateOrderInfo info);
    }

    public interface OnMoneyZeroListener {
        /**
         * 购买失败
         */
        public void bugGoodsError();
        /**
         * 购买成功
         */
        public void bugGoodsSuccess();
    }

    public interface OnMoneyZeroInfoListener {
        /**
         * 购买失败
         */
        public void bugGoodsError();
        /**
         * 购买成功
         * @param info
         */
        public void bugGoodsSuccess(CommonCreateOrderInfo info);
    }
}
