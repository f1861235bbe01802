/*
 * Loads the user's coin options, finds the one the user selected, and creates an order to buy
 * coins. getMyCoins reports to the listener field set by the two-argument constructor, while
 * createCoinOrder reports to a listener passed on each call. The two selection helpers scan a list
 * of CoinListBean in order and make no network calls.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCoinBean;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleRewardBuyCoinPresenter extends BaseNetPresenter {

    /**
     * Despite its name, the field holds an OnMyCoinListInfoListener; it is null after the
     * one-argument constructor, and getMyCoins calls it without checking.
     */
    public OnMyCoinListInfoListener onMyCoinRecordInfoListener;

    public CircleRewardBuyCoinPresenter(Context context) {
        super(context);
    }

    public CircleRewardBuyCoinPresenter(Context context, OnMyCoinListInfoListener onMyCoinRecordInfoListener) {
        super(context);
        this.onMyCoinRecordInfoListener = onMyCoinRecordInfoListener;
    }

    public void getMyCoins(String token) {
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<MyCoinBean>(context, false) {

            @Override
            public void onSuccess(BaseBean<MyCoinBean> data) {
                // The success listener is called only when both the response and its data are
                // non-empty; otherwise neither success nor error is reported.
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.getData())) {
                    onMyCoinRecordInfoListener.getMyCoinListSuccess(data.getData());
                }
            }

            @Override
            public void onError(BaseBean<MyCoinBean> data) {
                onMyCoinRecordInfoListener.getMyCoinListError();
            }
        };
        doSubscribe(requestApi.myCenterMyCoinList(token), subscriber);
    }

    /**
     * Returns true as soon as an item's selected flag is non-empty and true, so a null flag counts
     * as unselected; a null or empty list gives false.
     */
    public boolean hasSelectGift(List<MyCoinBean.CoinListBean> giftList) {
        if (EmptyUtils.isEmpty(giftList))
            return false;
        if (giftList.size() <= 0)
            return false;
        for (int i = 0; i < giftList.size(); i++) {
            if (EmptyUtils.isNotEmpty(giftList.get(i).selected) && giftList.get(i).selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first selected item in list order, or null; for flags [false, true, true] it
     * returns the item at index 1.
     */
    public MyCoinBean.CoinListBean getSelectGift(List<MyCoinBean.CoinListBean> giftList) {
        if (EmptyUtils.isEmpty(giftList))
            return null;
        if (giftList.size() <= 0)
            return null;
        for (int i = 0; i < giftList.size(); i++) {
            if (EmptyUtils.isNotEmpty(giftList.get(i).selected) && giftList.get(i).selected) {
                return giftList.get(i);
            }
        }
        return null;
    }

    public interface OnMyCoinListInfoListener {

        void getMyCoinListSuccess(MyCoinBean myCoinListInfo);

        void getMyCoinListError();
    }

    public interface OnCreateCoinOrderListener {
        void createCoinOrderSuccess(CommonCreateOrderInfo data);

        void createCoinOrderError();
    }

    /**
     * 创建获取更多币订单
     */
    public void createCoinOrder(String id, String price, String token, OnCreateCoinOrderListener listener) {
        // The order body holds fixed numeric codes; productId is the price with the prefix
        // "payPrice_", so a price of "6" gives "payPrice_6", and peopleCount is always 1.
        Map map = new HashMap();
        map.put("joinId", id);
        map.put("type", 7);
        map.put("isIntegral", 0);
        map.put("productId", "payPrice_" + price);
        map.put("peopleCount", 1);

        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<CommonCreateOrderInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> data) {
                // Same guard as getMyCoins: empty data produces no callback at all.
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.getData())) {
                    listener.createCoinOrderSuccess(data.getData());
                }
            }

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> data) {
                listener.createCoinOrderError();
            }
        };
        doSubscribe(requestApi.createOrder(map, token), subscriber);
    }
}
