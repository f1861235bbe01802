/*
 * Handles phone-number flows: sending a message to a number, verifying a number with a code, and
 * changing to a new number. Each constructor fills one of three listener fields, and the network
 * callbacks check that field before using it. Calling a method whose listener was not supplied
 * still sends the request but produces no callback. Every method builds its subscriber with the
 * Context argument it receives, which shadows the presenter's own context field, and sends the
 * request through doActivitySubscribe.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class MyCenterBindPhonePresenter extends BaseNetPresenter {

    public OnSendMessageListener onSendMessageListener;
    public OnVertifyPhoneListener onVertifyPhoneListener;
    public OnChangePhoneListener onChangePhoneListener;

    public MyCenterBindPhonePresenter(Context context, OnSendMessageListener onSendMessageListener) {
        super(context);
        this.onSendMessageListener = onSendMessageListener;
    }

    /**
     * This interface has no error method, and sendMessage's onError does nothing, so a failed send
     * produces no callback.
     */
    public interface OnSendMessageListener {
        void sendMessageSuccess();
    }

    public MyCenterBindPhonePresenter(Context context, OnVertifyPhoneListener onVertifyPhoneListener) {
        super(context);
        this.onVertifyPhoneListener = onVertifyPhoneListener;
    }

    public interface OnVertifyPhoneListener {
        void vertifyPhoneSuccess();

        void vertifyPhoneError(BaseBean baseBean);
    }

    /**
     * The phone number goes straight to SendMessage with no token. On success,
     * onSendMessageListener is notified if it is set.
     */
    public void sendMessage(String phone, Context context) {
        HttpSubscriber<String> subscriber = new HttpSubscriber<String>(context, false) {

            @Override
            public void onError(BaseBean<String> baseBean) {

            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if (EmptyUtils.isEmpty(onSendMessageListener)) {
                    return;
                }
                onSendMessageListener.sendMessageSuccess();
            }
        };
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).SendMessage(phone), subscriber);
    }

    /**
     * phoneNumber and code go in the body under those keys, along with the token. Unlike
     * sendMessage, the subscriber here is constructed with true.
     */
    public void vertifyPhone(String phoneNumber, String code, Context context, String token) {
        Map<String, Object> map = new HashMap();
        map.put("phoneNumber", phoneNumber);
        map.put("code", code);
        HttpSubscriber<String> subscriber = new HttpSubscriber<String>(context, true) {

            @Override
            public void onError(BaseBean<String> baseBean) {
                if (EmptyUtils.isEmpty(onVertifyPhoneListener)) {
                    return;
                }
                // The response bean is handed to the listener so the caller can inspect why
                // verification failed.
                onVertifyPhoneListener.vertifyPhoneError(baseBean);
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if (EmptyUtils.isEmpty(onVertifyPhoneListener)) {
                    return;
                }
                onVertifyPhoneListener.vertifyPhoneSuccess();
            }
        };
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterVertifyPhone(map, token), subscriber);
    }

    public MyCenterBindPhonePresenter(Context context, OnChangePhoneListener onChangePhoneListener) {
        super(context);
        this.onChangePhoneListener = onChangePhoneListener;
    }

    /**
     * Sets no listener, so all three methods still send their requests but report nothing back.
     */
    public MyCenterBindPhonePresenter(Context context) {
        super(context);
    }

    public interface OnChangePhoneListener {
        void changePhoneError(BaseBean data);

        void changePhoneSuccess(String phone);
    }

    /**
     * Uses the same body as vertifyPhone but sends it to myCenterChangePhone. On success, the
     * listener receives the number from the request, not from the response.
     */
    public void changePhone(String phoneNumber, String code, Context context, String token) {
        Map<String, Object> map = new HashMap();
        map.put("phoneNumber", phoneNumber);
        map.put("code", code);
        HttpSubscriber<String> subscriber = new HttpSubscriber<String>(context, true) {
            @Override
            public void onError(BaseBean<String> baseBean) {
                if (EmptyUtils.isEmpty(onChangePhoneListener)) {
                    return;
                }
                onChangePhoneListener.changePhoneError(baseBean);
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if (EmptyUtils.isEmpty(onChangePhoneListener)) {
                    return;
                }
                onChangePhoneListener.changePhoneSuccess(phoneNumber);
            }
        };
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterChangePhone(map, token), subscriber);
    }
}
