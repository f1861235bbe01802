/*
 * Activity-scoped presenter that loads the user's VIP information through doActivitySubscribe. It
 * reports either the success data or a bare failure to the listener given at construction.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.VipCenterInfo;

public class MyCenterVipCenterPresenter extends BaseNetPresenter {
    public OnVipInfoListener onVipInfoListener;
    public MyCenterVipCenterPresenter(Context context, OnVipInfoListener onVipInfoListener) {
        super(context);
        this.onVipInfoListener = onVipInfoListener;
    }
    /**
     * Leaves onVipInfoListener null, so getMyVipInfo cannot run on an instance built this way
     * unless the field is assigned first.
     */
    public MyCenterVipCenterPresenter(Context context) {
        super(context);
    }
    public interface OnVipInfoListener {
        void getVipInfoSuccess(VipCenterInfo data);
        void getVipInfoError();
    }

    /**
     * Both callbacks use the listener without a null check, so the listener must be set before
     * this request starts.
     */
    public void getMyVipInfo(String accessToken) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetVipInfo(accessToken), new HttpSubscriber<VipCenterInfo>(context, false) {
            @Override
            public void onError(BaseBean<VipCenterInfo> baseInfo) {
                onVipInfoListener.getVipInfoError();
            }

            @Override
            public void onSuccess(BaseBean<VipCenterInfo> baseInfo) {
                onVipInfoListener.getVipInfoSuccess(baseInfo.getData());
            }
        });
    }
}
