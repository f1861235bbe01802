/*
 * Fetches one splash ad from RequestApi.splash through doSubscribe and passes it to this class's
 * own OnSplashListener: the payload on success, a bare signal on error. The listener is read when
 * the response arrives, so it may be set after construction, and the response is ignored if
 * EmptyUtils reports none.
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

/**
 * 启动页广告 控制器
 */
public class SplashPresenter extends BaseNetPresenter {
    public OnSplashListener onSplashListener;

    public SplashPresenter(Context context) {
        super(context);
    }

    public SplashPresenter(Context context, OnSplashListener onSplashListener) {
        super(context);
        this.onSplashListener = onSplashListener;
    }

    /**
     * 获取启动页广告
     */
    public void getSplashAd(String adtype) {
        // Unlike SplashNewPresenter, this endpoint's payload is typed as a single SplashModel, not
        // a list.
        doSubscribe(HttpClientApi.getService(RequestApi.class).splash(adtype), new HttpSubscriber<SplashModel>(context, false) {
            @Override
            public void onError(BaseBean<SplashModel> data) {
                if (EmptyUtils.isEmpty(onSplashListener)) return;
                onSplashListener.getSplshError();
            }

            @Override
            public void onSuccess(BaseBean<SplashModel> data) {
                if (EmptyUtils.isEmpty(onSplashListener)) return;
                onSplashListener.getSplshSuccess(data.getData());
            }
        });
    }

    /**
     * Separate from SplashNewPresenter.OnSplashListener. A class implementing both gets two
     * overloaded success methods but one shared getSplshError.
     */
    public interface OnSplashListener {
        void getSplshSuccess(SplashModel data);

        void getSplshError();
    }
}
