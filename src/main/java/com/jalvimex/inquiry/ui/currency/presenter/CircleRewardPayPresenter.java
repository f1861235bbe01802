/*
 * Fetches user info and creates a gift-reward order, reporting the order result to the listener
 * field and the user info to a listener passed per call. On a 401 during order creation it shows a
 * token-expired popup. Confirming that popup finishes all activities, clears the stored account,
 * broadcasts "LOGOUT_SUCCESS" over EventBus and opens the login screen, in that order.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;

import com.example.framwork.app.ActivityStackManager;
import app.ui.util.EmptyUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CircleRewardPayPresenter extends BaseNetPresenter {

    /**
     * Null after the one-argument constructor; unlike the user-info listener, the order callbacks
     * check it before use.
     */
    public OnCreateActivityGoodsOrderListener onCreateActivityGoodsOrderListener;

    public CircleRewardPayPresenter(Context context) {
        super(context);
    }


    public CircleRewardPayPresenter(Context context, OnCreateActivityGoodsOrderListener onCreateActivityGoodsOrderListener) {
        super(context);
        this.onCreateActivityGoodsOrderListener = onCreateActivityGoodsOrderListener;
    }

    public interface OnUserInfoListener {
        void getUserInfoSuccess(UserInfo userInfo);

        void getUserInfoError();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String token, OnUserInfoListener onUserInfoListener) {
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<UserInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<UserInfo> data) {
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.data)) {
                    onUserInfoListener.getUserInfoSuccess(data.data);
                }
            }

            @Override
            public void onError(BaseBean<UserInfo> data) {
                onUserInfoListener.getUserInfoError();
            }
        };
        doActivitySubscribe(requestApi.getUserInfo(token), subscriber);
    }

    /**
     * 创建订单
     */
    public void sumbitActivityGoodsOrder(String joinId, String rewardGiftUserId, String count, String token, GiftInfo model) {
        // The body uses fixed numeric codes for isIntegral and type; the count string goes in as
        // peopleCount unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("joinId", joinId);
        map.put("rewardGiftUserId", rewardGiftUserId);
        map.put("isIntegral", 1);
        map.put("peopleCount", count);
        map.put("type", 4);
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<CommonCreateOrderInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> data) {
                // On success the gift model and count captured from the call are passed back with
                // the order, so the caller does not need to keep them.
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.getData())) {
                    if (onCreateActivityGoodsOrderListener != null)
                        onCreateActivityGoodsOrderListener.getGoodsOrderInfoSuccess(data.getData(), model, count);
                }
            }

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> data) {
                // A null error body triggers no callback; a 401 shows only the login dialog and
                // skips the error listener; any other code reports getGoodsOrderInfoError.
                if (EmptyUtils.isNotEmpty(data)) {
                    if (data.getCode() == 401)
                        displayLoginDialog(context);
                    else if (onCreateActivityGoodsOrderListener != null)
                        onCreateActivityGoodsOrderListener.getGoodsOrderInfoError();
                }
            }
        };
        doActivitySubscribe(requestApi.createOrder(map, token), subscriber);
    }

    public interface OnCreateActivityGoodsOrderListener {
        void getGoodsOrderInfoSuccess(CommonCreateOrderInfo commonCreateOrderInfo, GiftInfo model, String count);

        void getGoodsOrderInfoError();
    }

    /**
     * 显示登录弹框
     */
    public void displayLoginDialog(Context context) {
        // Builds the popup on the given context with the message "token expired, please log in
        // again".
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asConfirm("token失效,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // All activities are finished and the account data cleared before the logout event
                // is posted and the login screen is opened.
                ActivityStackManager.getInstance().finishAll();
                AccountManger.getInstance(context).clearUserInfo();
                EventBus.getDefault().post("LOGOUT_SUCCESS");
                Goto.goLogin(context);
            }
        }).show();
    }
}
