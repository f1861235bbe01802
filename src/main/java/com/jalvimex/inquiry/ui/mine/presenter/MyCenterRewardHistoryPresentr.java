/*
 * Loads paged reward history for a fragment in two directions, rewards received and rewards sent,
 * each request going through doFragmentSubscribe with the constructor's fragment. Both requests
 * build the same parameters and differ only in endpoint. Both report to the single
 * onRewardHistoryInfoListener, which only the three-argument constructor sets; with the
 * two-argument constructor it stays null unless assigned.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterRewardHistoryInfo;

import java.util.HashMap;
import java.util.Map;

public class MyCenterRewardHistoryPresentr extends BaseFragmentNetPresenter {

    public OnRewardHistoryInfoListener onRewardHistoryInfoListener;

    public MyCenterRewardHistoryPresentr(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    public MyCenterRewardHistoryPresentr(Context context, BaseFragment baseFragment, OnRewardHistoryInfoListener onRewardHistoryInfoListener) {
        super(context, baseFragment);
        this.onRewardHistoryInfoListener = onRewardHistoryInfoListener;
    }


    //我的奖励记录
    public void getRewardHistoryInfo(int pageNum, int type, String token) {
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("type", type);
        params.put("status", 1);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyRewardHistory(params, token),
                new HttpSubscriber<MyCenterRewardHistoryInfo>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<MyCenterRewardHistoryInfo> t) {
                        onRewardHistoryInfoListener.getMyRewardHistorySuccess(t.getData());
                    }

                    @Override
                    public void onError(BaseBean<MyCenterRewardHistoryInfo> t) {
                        onRewardHistoryInfoListener.getMyRewardHistoryError();
                    }
                });
    }

    //发出的奖励记录
    public void sendRewardHistoryInfo(int pageNum, int type, String token) {
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("type", type);
        params.put("status", 1);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCentersendMyRewardHistory(params, token),
                new HttpSubscriber<MyCenterRewardHistoryInfo>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<MyCenterRewardHistoryInfo> t) {
                        onRewardHistoryInfoListener.getMyRewardHistorySuccess(t.getData());
                    }

                    @Override
                    public void onError(BaseBean<MyCenterRewardHistoryInfo> t) {
                        onRewardHistoryInfoListener.getMyRewardHistoryError();
                    }
                });
    }

    //我的奖励返回
    public interface OnRewardHistoryInfoListener {
        /**
         * Shared by both requests. The error callback carries no details from the server.
         */
        void getMyRewardHistorySuccess(MyCenterRewardHistoryInfo datas);

        void getMyRewardHistoryError();
    }

}
