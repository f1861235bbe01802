/*
 * Requests payment for an order through a single orderPay endpoint and picks the payment channel
 * with a payType code. Each method passes the server's string data to its own channel listener.
 * Each constructor sets one listener, and each method calls its listener without a null check, so
 * the matching one must be set before calling. Only orderNo and payType are sent; the client
 * argument of every method is not placed in the request.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import java.util.HashMap;
import java.util.Map;

public class CommonPayPresenter extends BaseNetPresenter {

    public OnWechatPayListener onWechatPayListener;

    public OnAlipayPayListener onAlipayPayListener;

    public OnRewardPayListener onRewardPayListener;

    public CommonPayPresenter(Context context) {
        super(context);
    }

    public CommonPayPresenter(Context context, OnWechatPayListener onWechatPayListener) {
        super(context);
        this.onWechatPayListener = onWechatPayListener;
    }

    public CommonPayPresenter(Context context, OnAlipayPayListener onAlipayPayListener) {
        super(context);
        this.onAlipayPayListener = onAlipayPayListener;
    }

    public CommonPayPresenter(Context context, OnRewardPayListener onRewardPayListener) {
        super(context);
        this.onRewardPayListener = onRewardPayListener;
    }

    /**
     * 礼物打赏
     * @param orderNo
     * @param client
     * @param token
     */
    public void rewardGift(String orderNo,String client,String token){
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        // payType 4 is the code this method sends for a gift reward payment.
        params.put("payType",4);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderPay(params, token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> objectBaseBean) {
                onRewardPayListener.onRewardPayError();
            }

            @Override
            public void onSuccess(BaseBean<String> objectBaseBean) {
                // The response data string goes to the listener as is; this method does not parse
                // it.
                onRewardPayListener.onRewardPaySuccess(objectBaseBean.getData());
            }
        });
    }

    /**
     * 微信支付
     * @param orderNo
     * @param client
     * @param token
     */
    public void OrderPayWechat(String orderNo, String client, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        // payType 1 is the code this method sends for the WeChat payment it requests.
        params.put("payType",1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderPay(params, token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> objectBaseBean) {
                onWechatPayListener.onWechatPayError();
            }

            @Override
            public void onSuccess(BaseBean<String> objectBaseBean) {
                // Hands over the response data string unparsed; the listener must turn it into
                // whatever the payment step needs.
                onWechatPayListener.onWechatPaySuccess(objectBaseBean.getData());
            }
        });
    }

    /**
     * 支付宝支付
     * @param orderNo
     * @param client
     * @param token
     */
    public void OrderPayAlipay(String orderNo, String client, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        // payType 2 is the code this method sends for the Alipay payment it requests.
        params.put("payType",2);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderPay(params, token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> objectBaseBean) {
                onAlipayPayListener.onAlipayPayError();
            }

            @Override
            public void onSuccess(BaseBean<String> objectBaseBean) {
                onAlipayPayListener.onAlipayPaySuccess(objectBaseBean.getData());
            }
        });
    }

    /**
     * Each of the three listener interfaces has the same pair: an error callback with no details,
     * and a success callback that takes the response data string.
     */
    public interface OnRewardPayListener {
        public void onRewardPayError();
        public void onRewardPaySuccess(String wechatInfo);
    }

    public interface OnWechatPayListener {
        public void onWechatPayError();
        public void onWechatPaySuccess(String wechatInfo);
    }

    public interface OnAlipayPayListener {
        public void onAlipayPayError();
        public void onAlipayPaySuccess(String wechatInfo);
    }

}
