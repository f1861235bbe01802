/*
 * Loads pages of the user's coin recharge records and forwards each page to an
 * OnMyCoinRechargeInfoListener held in a field. The field is set only by the two-argument
 * constructor, and both callbacks of getMyCoinRecord call it directly.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCoinRechargeRecordInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterCoinRechargeRecordPresenter extends BaseNetPresenter {

    /**
     * Public and null after the one-argument constructor. getMyCoinRecord needs it in both its
     * error and success paths.
     */
    public OnMyCoinRechargeInfoListener onMyCoinRecordInfoListener;

    public MyCenterCoinRechargeRecordPresenter(Context context) {
        super(context);
    }

    public MyCenterCoinRechargeRecordPresenter(Context context, OnMyCoinRechargeInfoListener onMyCoinRecordInfoListener) {
        super(context);
        this.onMyCoinRecordInfoListener = onMyCoinRecordInfoListener;
    }

    /**
     * Sends pageSize 10 with the given pageNum. onMyCoinRecordInfoListener must be set through the
     * two-argument constructor. An empty page is reported as success with its empty list, so the
     * caller stops its indicators and ends paging.
     */
    public void getMyCoinRecord(int pageNum,String authorization){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterMyCoinRechargeList(map,authorization), new HttpSubscriber<List<MyCenterCoinRechargeRecordInfo>>(context,false) {
            @Override
            public void onError(BaseBean<List<MyCenterCoinRechargeRecordInfo>> baseBean) {
                   // Errors are forwarded without detail, so the caller only learns that the page
                   // failed to load.
                   onMyCoinRecordInfoListener.getMyCoinRechargeListError();
            }

            @Override
            public void onSuccess(BaseBean<List<MyCenterCoinRechargeRecordInfo>> baseBean) {
                // Only the response itself is checked here, not its data. A null data field
                // therefore still reaches getMyCoinRechargeListSuccess as null, not as an empty
                // list. An empty response gives no callback at all.
                if(EmptyUtils.isNotEmpty(baseBean)){
                        onMyCoinRecordInfoListener.getMyCoinRechargeListSuccess(baseBean.getData());
                }
            }
        });
    }
    public interface OnMyCoinRechargeInfoListener {
        void getMyCoinRechargeListSuccess(List<MyCenterCoinRechargeRecordInfo> myCoinRecordBean);

        void getMyCoinRechargeListError();
    }

}
