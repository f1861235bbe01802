/*
 * Activity-scoped presenter that loads the VIP detail list through doActivitySubscribe and passes
 * the list to a listener. The listener interface has only a success method, so callers never hear
 * about failures. Each error handler returns after its null check and does nothing else.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVipDetailInfo;

import app.ui.util.EmptyUtils;

import java.util.List;

public class MyCenterVipDetailPresenter extends BaseNetPresenter {
    public OnGetVipDetailInfoListener onGetVipDetailInfoListener;
    public MyCenterVipDetailPresenter(Context context, OnGetVipDetailInfoListener onGetVipDetailInfoListener) {
        super(context);
        this.onGetVipDetailInfoListener = onGetVipDetailInfoListener;
    }
    public MyCenterVipDetailPresenter(Context context) {
        super(context);
    }
    public interface OnGetVipDetailInfoListener {
        void getVipDetailInfoSuccess(List<MyCenterVipDetailInfo> data);
    }
    /**
     * Reports to the listener stored at construction. With the single-argument constructor that
     * listener is null, and the result is dropped.
     */
    public void getVipDetailInfo(String accessToken) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).MyCenterGetVipDetail(accessToken), new HttpSubscriber<List<MyCenterVipDetailInfo>>(context, true) {
            @Override
            public void onError(BaseBean<List<MyCenterVipDetailInfo>> baseInfo) {
                if (EmptyUtils.isEmpty(onGetVipDetailInfoListener)) return;
            }

            @Override
            public void onSuccess(BaseBean<List<MyCenterVipDetailInfo>> baseInfo) {
                if (EmptyUtils.isEmpty(onGetVipDetailInfoListener)) return;
                // The list is forwarded without a null or empty check.
                onGetVipDetailInfoListener.getVipDetailInfoSuccess(baseInfo.getData());
            }
        });
    }
    /**
     * The parameter shadows the field, so results go only to the listener passed in and the stored
     * listener stays unchanged.
     */
    public void getVipDetailInfo(String accessToken,OnGetVipDetailInfoListener onGetVipDetailInfoListener) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).MyCenterGetVipDetail(accessToken), new HttpSubscriber<List<MyCenterVipDetailInfo>>(context, true) {
            @Override
            public void onError(BaseBean<List<MyCenterVipDetailInfo>> baseInfo) {
                if (EmptyUtils.isEmpty(onGetVipDetailInfoListener)) return;
            }

            @Override
            public void onSuccess(BaseBean<List<MyCenterVipDetailInfo>> baseInfo) {
                if (EmptyUtils.isEmpty(onGetVipDetailInfoListener)) return;
                onGetVipDetailInfoListener.getVipDetailInfoSuccess(baseInfo.getData());
            }
        });
    }
}
