/*
 * Fetches a page of the user's integral record and reports it as a single MyCenterIntegralInfo.
 * Two getAttentionInfo overloads send pageNum, a fixed pageSize of 10 and the token through the
 * same RequestApi call via doActivitySubscribe. One reports to the listener field set by the
 * constructor; the other reports to a listener passed in with the call.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterIntegralInfo;

import java.util.HashMap;
import java.util.Map;

public class MyCenterIntegralPresenter extends BaseNetPresenter {

    public OnMyInetgralListener onMyInetgralListener;
    public interface OnMyInetgralListener{
        void getMyIntegralSuccess(MyCenterIntegralInfo integralInfoList);
        void getMyIntegralError();
    }
    public MyCenterIntegralPresenter(Context context,OnMyInetgralListener onMyInetgralListener) {
        super(context);
        this.onMyInetgralListener=onMyInetgralListener;
    }

    /**
     * Sets no listener, so results are delivered only through the getAttentionInfo overload that
     * takes a listener argument.
     */
    public MyCenterIntegralPresenter(Context context) {
        super(context);
    }

    /**
     * Reports to the onMyInetgralListener field and sends page as given.
     */
    public void getAttentionInfo(int page, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",page);
        params.put("pageSize",10);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyIntegral(params,token),
                new HttpSubscriber<MyCenterIntegralInfo>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<MyCenterIntegralInfo> t) {
                        onMyInetgralListener.getMyIntegralSuccess(t.getData());
                    }
                    @Override
                    public void onError(BaseBean<MyCenterIntegralInfo> t) {
                        onMyInetgralListener.getMyIntegralError();
                    }
                });
    }

    /**
     * Always requests page 1 and reports to the listener passed in, leaving the
     * onMyInetgralListener field untouched. The parameter shares the interface's name, so inside
     * the callbacks OnMyInetgralListener refers to this argument.
     */
    public void getAttentionInfo(String token,OnMyInetgralListener OnMyInetgralListener){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",1);
        params.put("pageSize",10);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyIntegral(params,token),
                new HttpSubscriber<MyCenterIntegralInfo>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<MyCenterIntegralInfo> t) {
                        OnMyInetgralListener.getMyIntegralSuccess(t.getData());
                    }
                    @Override
                    public void onError(BaseBean<MyCenterIntegralInfo> t) {
                        OnMyInetgralListener.getMyIntegralError();
                    }
                });
    }
}
