/*
 * Fetches splash ads as a list from RequestApi.splashNew through the base presenter's doSubscribe
 * and passes the outcome to an OnSplashListener. Success passes on the payload list, and an error
 * sends only a signal with no details. The listener field is read when the response arrives, so it
 * can be set after construction.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.SplashModel;

import app.ui.util.EmptyUtils;

import java.util.List;

/**
 * 启动页广告 控制器
 */
public class SplashNewPresenter extends BaseNetPresenter {
    /**
     * Stays null with the one-argument constructor until it is assigned.
     */
    public OnSplashListener onSplashListener;

    public SplashNewPresenter(Context context) {
        super(context);
    }

    public SplashNewPresenter(Context context, OnSplashListener onSplashListener) {
        super(context);
        this.onSplashListener = onSplashListener;
    }

    /**
     * 获取启动页广告
     */
    public void getSplashAd(String adtype) {
        doSubscribe(HttpClientApi.getService(RequestApi.class).splashNew(adtype), new HttpSubscriber<List<SplashModel>>(context, false) {
            @Override
            public void onError(BaseBean<List<SplashModel>> data) {
                // Returns early when EmptyUtils reports no listener, so a response that arrives
                // with none attached is dropped.
                if (EmptyUtils.isEmpty(onSplashListener)) return;
                onSplashListener.getSplshError();
            }

            @Override
            public void onSuccess(BaseBean<List<SplashModel>> data) {
                if (EmptyUtils.isEmpty(onSplashListener)) return;
                onSplashListener.getSplshSuccess(data.getData());
            }
        });
    }

    public interface OnSplashListener {
        void getSplshSuccess(List<SplashModel> data);

        void getSplshError();
    }
}
