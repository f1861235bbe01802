/*
 * Loads the list of reward gifts, finds the gift the user selected in that list, and fetches the
 * current user's info. The gift list goes to the listener field, which only the two-argument
 * constructor fills and which is called without a null check; the user info goes to a listener
 * passed on each call.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;

import app.ui.util.EmptyUtils;

import java.util.List;

/**
 * 礼物打赏
 */
public class CircleRewardDialogPresenter extends BaseNetPresenter {

    public OnRewardGiftListListener onRewardGiftListListener;

    public CircleRewardDialogPresenter(Context context) {
        super(context);
    }

    public CircleRewardDialogPresenter(Context context, OnRewardGiftListListener onRewardGiftListListener) {
        super(context);
        this.onRewardGiftListListener = onRewardGiftListListener;
    }

    public void getRewardGiftList(String token) {
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<List<GiftInfo>>(context, false) {

            @Override
            public void onSuccess(BaseBean<List<GiftInfo>> data) {
                // Forwards the list as returned, even if it is null.
                onRewardGiftListListener.getRewardGiftListSuccess(data.getData());
            }

            @Override
            public void onError(BaseBean<List<GiftInfo>> data) {
                onRewardGiftListListener.getRewardGiftListError();
            }
        };
        doSubscribe(requestApi.getRewardGiftList(token), subscriber);
    }

    /**
     * A gift counts as selected only when its isSelected value is non-empty and true; it returns
     * false for a null or empty list.
     */
    public boolean hasSelectGift(List<GiftInfo> giftList) {
        if (EmptyUtils.isEmpty(giftList))
            return false;
        if (giftList.size() <= 0)
            return false;
        for (int i = 0; i < giftList.size(); i++) {
            if (EmptyUtils.isNotEmpty(giftList.get(i).isSelected) && giftList.get(i).isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans in order and returns the first selected gift, or null if none is selected.
     */
    public GiftInfo getSelectGift(List<GiftInfo> giftList) {
        if (EmptyUtils.isEmpty(giftList))
            return null;
        if (giftList.size() <= 0)
            return null;
        for (int i = 0; i < giftList.size(); i++) {
            if (EmptyUtils.isNotEmpty(giftList.get(i).isSelected) && giftList.get(i).isSelected) {
                return giftList.get(i);
            }
        }
        return null;
    }


    public interface OnUserInfoListener {
        void getUserInfoSuccess(UserInfo userInfo);

        void getUserInfoError();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String token, OnUserInfoListener listener) {
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<UserInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<UserInfo> data) {
                // Reports success only when both the response and its data are non-empty;
                // otherwise no callback fires.
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.data)) {
                    listener.getUserInfoSuccess(data.getData());
                }
            }

            @Override
            public void onError(BaseBean<UserInfo> data) {
                listener.getUserInfoError();
            }
        };
        doSubscribe(requestApi.getUserInfo(token), subscriber);
    }

    public interface OnRewardGiftListListener {
        void getRewardGiftListSuccess(List<GiftInfo> list);

        void getRewardGiftListError();
    }
}
