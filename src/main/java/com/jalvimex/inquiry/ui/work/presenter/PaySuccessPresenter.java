/*
 * Requests, after a consultation is paid, the IM session for an order number and the group-chat
 * info for an order id. Each request goes through doActivitySubscribe with an HttpSubscriber that
 * forwards data.getData() on success or signals an error with no payload. Each constructor fills
 * only one of the two listener fields and leaves the other null. So a short overload only works on
 * an instance built with its listener, while the long overloads accept any listener.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.work.model.ImGroupInfo;
import com.jalvimex.inquiry.ui.work.model.ImModle;

/**
 * 问诊支付成功后：取问诊的 IM 会话（injuryPaySuccess）和医护群聊信息（injuryPeopleInfo）。
 * 不带回调的调用把结果交给构造时传入的监听。
 */
public class PaySuccessPresenter extends BaseNetPresenter {
    /**
     * Read only by the two-argument injuryPaySuccess; null when the chat-info constructor was
     * used.
     */
    public OnInjuryPaySuccessListener paySuccessListener;
    /**
     * Read only by the two-argument injuryPeopleInfo; null when the pay-success constructor was
     * used.
     */
    public OnInjuryChatInfoSuccessListener chatInfoListener;

    public PaySuccessPresenter(Context context, OnInjuryPaySuccessListener paySuccessListener) {
        super(context);
        this.paySuccessListener = paySuccessListener;
    }

    public PaySuccessPresenter(Context context, OnInjuryChatInfoSuccessListener chatInfoListener) {
        super(context);
        this.chatInfoListener = chatInfoListener;
    }

    public void injuryPaySuccess(String orderNo, String token) {
        // Delegates with the stored listener, so both overloads run the same request.
        injuryPaySuccess(orderNo, token, paySuccessListener);
    }

    /**
     * 问诊回调：按订单号取 IM 会话信息
     */
    public void injuryPaySuccess(String orderNo, String token, OnInjuryPaySuccessListener listener) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).injuryPaySuccess(orderNo, token), new HttpSubscriber<ImModle>(context, false) {
            @Override
            public void onSuccess(BaseBean<ImModle> data) {
                listener.getInjuryImInfoSuccess(data.getData());
            }

            @Override
            public void onError(BaseBean<ImModle> data) {
                listener.getInjuryImInfoError();
            }
        });
    }

    public void injuryPeopleInfo(String orderId, String token) {
        injuryPeopleInfo(orderId, token, chatInfoListener);
    }

    /**
     * 按订单 id 取医护群聊信息
     */
    public void injuryPeopleInfo(String orderId, String token, OnInjuryChatInfoSuccessListener listener) {
        // Calls the injuryGetInfo endpoint keyed by order id, unlike injuryPaySuccess, which keys
        // by order number.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).injuryGetInfo(orderId, token), new HttpSubscriber<ImGroupInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ImGroupInfo> data) {
                listener.getInjuryChatInfoSuccess(data.getData());
            }

            @Override
            public void onError(BaseBean<ImGroupInfo> data) {
                listener.getInjuryChatInfoError();
            }
        });
    }

    /**
     * Success receives the unwrapped IM session; error receives nothing from the failed reply.
     */
    public interface OnInjuryPaySuccessListener {
        void getInjuryImInfoSuccess(ImModle data);

        void getInjuryImInfoError();
    }

    public interface OnInjuryChatInfoSuccessListener {
        void getInjuryChatInfoSuccess(ImGroupInfo data);

        void getInjuryChatInfoError();
    }
}
