/*
 * Requests one page of VIP menu entries and hands the list to a listener. getVipMenuInfo builds
 * the query map and subscribes through the fragment-scoped helper of BaseFragmentNetPresenter. It
 * routes both HttpSubscriber callbacks to onCouponInfoListener. That listener is assigned only by
 * the three-argument constructor, so callers that need results must build the presenter that way.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.VipMenuInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterVipVertifyCodePresenter extends BaseFragmentNetPresenter {
    /**
     * Receives results from getVipMenuInfo; set only by the three-argument constructor and
     * dereferenced without a check in both callbacks.
     */
    public OnVipVertifyCodeInfoListener onCouponInfoListener;

    public MyCenterVipVertifyCodePresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    public MyCenterVipVertifyCodePresenter(Context context, BaseFragment baseFragment, OnVipVertifyCodeInfoListener onInquiryHisorySuccessListenerLogin) {
        super(context, baseFragment);
        this.onCouponInfoListener = onInquiryHisorySuccessListenerLogin;
    }

    public interface OnVipVertifyCodeInfoListener {
        void getVipVertifyCodeInfoSuccess(List<VipMenuInfo> infoList);

        void getVipVertifyCodeError();
    }

    public void getVipMenuInfo(int pageNum, int type, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Only pageNum and type vary per call; pageSize stays 10 for every request, so each call
        // returns at most one block of ten entries.
        map.put("pageSize", 10);
        map.put("type", type);

        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetVipMenu(map, token), new HttpSubscriber<List<VipMenuInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<VipMenuInfo>> response) {
                // The data is forwarded as returned, with no emptiness check, so the listener must
                // handle whatever getData yields.
                onCouponInfoListener.getVipVertifyCodeInfoSuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<List<VipMenuInfo>> response) {
                //出错时同样以返回的数据回调成功
                onCouponInfoListener.getVipVertifyCodeInfoSuccess(response.getData());
            }
        });

    }
}
