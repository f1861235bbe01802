/*
 * Wraps three authorized coin-related calls: exchanging coins, paging the coin record and fetching
 * the user's info. Each reports through its own listener interface. Each constructor sets at most
 * one of the three listener fields, so a presenter serves only the call whose listener it
 * received, unless a field is assigned later. exChangeCoinList and the one-argument getUserInfo
 * skip their callbacks when their field is empty. getMyCoinRecord calls its field unconditionally.
 * The two-argument getUserInfo takes its listener as a parameter instead of using a field.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCoinRecordBean;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class MyCenterCoinPresenter extends BaseNetPresenter {

    public OnMyCoinRecordInfoListener onMyCoinRecordInfoListener;
    public OnExChageListener onExChageListener;
    public OnUserInfoLisener onUserInfoLisener;

    public MyCenterCoinPresenter(Context context) {
        super(context);
    }

    public MyCenterCoinPresenter(Context context, OnMyCoinRecordInfoListener onMyCoinRecordInfoListener) {
        super(context);
        this.onMyCoinRecordInfoListener = onMyCoinRecordInfoListener;
    }

    public MyCenterCoinPresenter(Context context, OnExChageListener onExChageListener) {
        super(context);
        this.onExChageListener = onExChageListener;
    }

    public MyCenterCoinPresenter(Context context, OnUserInfoLisener onUserInfoLisener) {
        super(context);
        this.onUserInfoLisener = onUserInfoLisener;
    }

    /**
     * Sends type, the coin count string and a fixed userType of 1 in one map, together with the
     * authorization value. The outcome is reported only as success or error, and the response data
     * is never read.
     */
    public void exChangeCoinList(String type,String authorization,String coninsNumber){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userType", 1);
        map.put("coninsNumber", coninsNumber);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterMyCoinExchange(map,authorization), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> baseBean) {
                // Skips the callback when the field fails EmptyUtils.isEmpty. The field is null
                // unless the OnExChageListener constructor or a direct assignment set it.
                if(EmptyUtils.isEmpty(onExChageListener))return;
                onExChageListener.exchangeError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if(EmptyUtils.isEmpty(onExChageListener))return;
                onExChageListener.exchangeSuccess();
            }
        });
    }
    public interface OnExChageListener{
        void exchangeSuccess();
        void exchangeError();
    }

    /**
     * Requests one page of coin records with pageSize fixed at 10. Unlike exChangeCoinList, both
     * callbacks call onMyCoinRecordInfoListener directly, so it must be set first. A response or
     * data that fails EmptyUtils.isNotEmpty produces no callback at all.
     */
    public void getMyCoinRecord(int pageNum,String authorization){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetCoinRecord(map,authorization), new HttpSubscriber<MyCoinRecordBean>(context,false) {
            @Override
            public void onError(BaseBean<MyCoinRecordBean> baseBean) {
                   onMyCoinRecordInfoListener.getMyCoinRecordError();
            }

            @Override
            public void onSuccess(BaseBean<MyCoinRecordBean> baseBean) {
                if(EmptyUtils.isNotEmpty(baseBean)&&EmptyUtils.isNotEmpty(baseBean.getData())){
                        onMyCoinRecordInfoListener.getMyCoinRecordSuccess(baseBean.getData());
                }
            }
        });
    }

    public interface OnMyCoinRecordInfoListener {
        void getMyCoinRecordSuccess(MyCoinRecordBean myCoinRecordBean);

        void getMyCoinRecordError();
    }

    /**
     * Fetches the current user's info and reports it to the onUserInfoLisener field. Both
     * callbacks check the field first. Success is also reported only when the response and its
     * data are non-empty.
     */
    public void getUserInfo(String authorization){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(authorization), new HttpSubscriber<UserInfo>(context,false) {
            @Override
            public void onError(BaseBean<UserInfo> userInfoBaseBean) {
                if(EmptyUtils.isNotEmpty(onUserInfoLisener))
                onUserInfoLisener.getUserInfoError();
            }

            @Override
            public void onSuccess(BaseBean<UserInfo> userInfoBaseBean) {
                 if(EmptyUtils.isNotEmpty(userInfoBaseBean)&&EmptyUtils.isNotEmpty(userInfoBaseBean.data)){
                     if(EmptyUtils.isNotEmpty(onUserInfoLisener))
                     onUserInfoLisener.getUserInfoSuccess(userInfoBaseBean.getData());
                 }
            }
        });
    }
    /**
     * Makes the same request as the one-argument overload but reports to the listener passed in,
     * leaving the field untouched. That lets one presenter serve several callers. lisener is
     * called without a check in both callbacks. An empty response on success produces no callback.
     */
    public void getUserInfo(String authorization,OnUserInfoLisener lisener){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(authorization), new HttpSubscriber<UserInfo>(context,false) {
            @Override
            public void onError(BaseBean<UserInfo> userInfoBaseBean) {
                lisener.getUserInfoError();
            }

            @Override
            public void onSuccess(BaseBean<UserInfo> userInfoBaseBean) {
                if(EmptyUtils.isNotEmpty(userInfoBaseBean)&&EmptyUtils.isNotEmpty(userInfoBaseBean.data)){
                   lisener.getUserInfoSuccess(userInfoBaseBean.getData());
                }
            }
        });
    }

    public interface OnUserInfoLisener {
        void getUserInfoSuccess(UserInfo userInfo);

        void getUserInfoError();
    }


}
