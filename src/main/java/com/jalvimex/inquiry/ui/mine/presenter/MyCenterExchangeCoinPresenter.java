/*
 * Converts a number of coins to money through one authorized request and reports the result to a
 * listener passed in on each call. No listener is stored in a field. The constructor's context
 * goes only to the superclass, while the HttpSubscriber is built from the mActivity argument.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import app.ui.util.EmptyUtils;

public class MyCenterExchangeCoinPresenter extends BaseNetPresenter {

    public MyCenterExchangeCoinPresenter(Context context) {
        super(context);
    }

    /**
     * Uses doSubscribe rather than doActivitySubscribe. Success reaches converSuccess with the
     * response's string data only when both the response and its data are non-empty; otherwise no
     * callback fires. onConvertListener must not be null, because both callbacks call it directly.
     */
    public void convertCoinToMoney(String coinsNumber, String authorization, Context mActivity, OnConvertListener onConvertListener) {
        doSubscribe(HttpClientApi.getService(RequestApi.class).convertCoinToMoney(coinsNumber, authorization), new HttpSubscriber<String>(mActivity, false) {
            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if(EmptyUtils.isNotEmpty(baseBean)&&EmptyUtils.isNotEmpty(baseBean.getData())){
                    onConvertListener.converSuccess(baseBean.getData());
                }
            }

            @Override
            public void onError(BaseBean<String> baseBean) {
                onConvertListener.convertError();

            }
        });
    }

    public interface OnConvertListener {

        void converSuccess(String coinsNumber);

        void convertError();

    }

}
