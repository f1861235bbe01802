/*
 * Fragment-scoped presenter that fetches the user's VIP information through doFragmentSubscribe
 * and hands the response data to an OnVipInfoListener. The listener can either be stored at
 * construction or be passed in with each call. Both paths skip the callback quietly when the
 * listener is empty, so neither constructor is required.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.VipCenterInfo;

import app.ui.util.EmptyUtils;

public class MyCenterVipCenterFragmentPresenter extends BaseFragmentNetPresenter {
    /**
     * Used only by the single-argument getMyVipInfo. It stays null when the two-argument
     * constructor is used.
     */
    public OnVipInfoListener onVipInfoListener;

    public MyCenterVipCenterFragmentPresenter(Context context, BaseFragment loadingView, OnVipInfoListener onVipInfoListener) {
        super(context, loadingView);
        this.onVipInfoListener = onVipInfoListener;
    }
    public MyCenterVipCenterFragmentPresenter(Context context, BaseFragment loadingView) {
        super(context, loadingView);
    }
    public interface OnVipInfoListener {
        void getVipInfoSuccess(VipCenterInfo data);
        void getVipInfoError();
    }

    public void getMyVipInfo(String accessToken) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetVipInfo(accessToken), new HttpSubscriber<VipCenterInfo>(context, false) {
            @Override
            public void onError(BaseBean<VipCenterInfo> baseInfo) {
                if (EmptyUtils.isEmpty(onVipInfoListener)) return;
                onVipInfoListener.getVipInfoError();
            }
            @Override
            public void onSuccess(BaseBean<VipCenterInfo> baseInfo) {
                if (EmptyUtils.isEmpty(onVipInfoListener)) return;
                // The data is forwarded without an empty check, so the listener must cope with a
                // missing VipCenterInfo.
                onVipInfoListener.getVipInfoSuccess(baseInfo.getData());
            }
        });
    }
    /**
     * The parameter shadows the field, so this call reports only to the listener passed in and
     * leaves the stored one unchanged. It calls the same endpoint with the same token as the other
     * overload.
     */
    public void getMyVipInfo(String accessToken,OnVipInfoListener onVipInfoListener) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetVipInfo(accessToken), new HttpSubscriber<VipCenterInfo>(context, false) {
            @Override
            public void onError(BaseBean<VipCenterInfo> baseInfo) {
                if (EmptyUtils.isEmpty(onVipInfoListener)) return;
                onVipInfoListener.getVipInfoError();
            }

            @Override
            public void onSuccess(BaseBean<VipCenterInfo> baseInfo) {
                if (EmptyUtils.isEmpty(onVipInfoListener)) return;
                onVipInfoListener.getVipInfoSuccess(baseInfo.getData());
            }
        });
    }
}
