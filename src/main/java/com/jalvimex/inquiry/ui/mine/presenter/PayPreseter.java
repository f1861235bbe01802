/*
 * Fetches the current user's info and submits a payment for an order, reporting each outcome
 * through a callback interface. getUserInfo takes its listener per call, while pay reports to the
 * onPayListener field, which only the two-argument constructor sets. Both requests go through
 * RequestApi and doActivitySubscribe. Both success handlers forward only when the response bean
 * and its data pass EmptyUtils.isNotEmpty; if that check fails, neither the success nor the error
 * callback is called.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class PayPreseter extends BaseNetPresenter {
        public OnPayListener onPayListener;

        public interface OnPayListener{
            void paySuccess(String data, String payType);
            void payError();
        }

        public interface OnUserInfoListener{
            void getUserInfoSuccess(UserInfo rs);
            void getUserInfoError();
        }

        public PayPreseter(Context context) {
            super(context);
        }
        public PayPreseter(Context context, OnPayListener onPayListener) {
            super(context);
            this.onPayListener = onPayListener;
        }

        /**
         * The listener is captured by the anonymous subscriber and not stored, so each call can
         * report to a different listener.
         */
        public void getUserInfo(String type, OnUserInfoListener onProvincesListener){
            doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(type), new HttpSubscriber<UserInfo>(context, false) {
                @Override
                public void onSuccess(BaseBean<UserInfo> bean) {
                    if (EmptyUtils.isNotEmpty(bean)&&EmptyUtils.isNotEmpty(bean.getData()))
                        onProvincesListener.getUserInfoSuccess(bean.getData());
                }

                @Override
                public void onError(BaseBean<UserInfo> bean) {
                    onProvincesListener.getUserInfoError();
                }
            });
        }

        /**
         * 支付接口
         * @param orderId
         * @param payType
         * @param type
         */
        public void pay(String orderId, String payType, String type){
            Map map = new HashMap();
            map.put("orderNo", orderId);
            map.put("payType", payType);
            // The payload is typed as a String; on success it is passed back with the payType
            // given to this call, so the listener knows which payment type the data belongs to.
            doActivitySubscribe(HttpClientApi.getService(RequestApi.class).commonPay(map, type), new HttpSubscriber<String>(context, false) {
                @Override
                public void onSuccess(BaseBean<String> bean) {
                    if (EmptyUtils.isNotEmpty(bean)&&EmptyUtils.isNotEmpty(bean.getData()))
                        onPayListener.paySuccess(bean.getData(), payType);
                }

                @Override
                public void onError(BaseBean<String> bean) {
                    // Requires onPayListener to be set, as the success path does.
                    onPayListener.payError();
                }
            });
        }
}
