/*
 * Loads one page of HeHua money history for a fragment, sending a type value with the paging keys,
 * and reports it through OnHeHuaChiHistoryInfoListener. Both request methods build the same map of
 * pageNum, a fixed pageSize of 10 and type. Each sends that map with the token through the same
 * RequestApi call via doFragmentSubscribe. The HttpSubscriber then forwards the result list, or an
 * error, to the listener assigned by the three-argument constructor.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaGetMoneyHistoryInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterHeHuaChiMoneyHistoryPresenter extends BaseFragmentNetPresenter {

    /**
     * Receives every result from both request methods; the two-argument constructor does not set
     * it.
     */
    public OnHeHuaChiHistoryInfoListener onHeHuaChiHistoryInfoListener;
    /**
     * Uses the same method names as the listener in MyCenterHeHuaChiHistoryPresenter but is typed
     * to MyCenterHeHuaGetMoneyHistoryInfo, so the two interfaces are not interchangeable.
     */
    public interface OnHeHuaChiHistoryInfoListener{
        void getHeHuaChiHistoryInfoSuccess(List<MyCenterHeHuaGetMoneyHistoryInfo> integralInfoList);
        void getHeHuaChiHistoryError();
    }

    public MyCenterHeHuaChiMoneyHistoryPresenter(Context context, BaseFragment fragment) {
        super(context, fragment);
    }
    public MyCenterHeHuaChiMoneyHistoryPresenter(Context context, BaseFragment fragment, OnHeHuaChiHistoryInfoListener onHeHuaChiHistoryInfoListener) {
        super(context, fragment);
        this.onHeHuaChiHistoryInfoListener=onHeHuaChiHistoryInfoListener;
    }

    public void getRewardHistoryInfo(int page, int type, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",page);
        params.put("pageSize",10);
        // type is sent as an integer alongside the paging keys, whereas the plain HeHua history
        // request sends only paging.
        params.put("type",type);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetHeHuaGetMoneyHistoryList(params,token),
                new HttpSubscriber<List<MyCenterHeHuaGetMoneyHistoryInfo>>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<List<MyCenterHeHuaGetMoneyHistoryInfo>> t) {
                        onHeHuaChiHistoryInfoListener.getHeHuaChiHistoryInfoSuccess(t.getData());
                    }
                    @Override
                    public void onError(BaseBean<List<MyCenterHeHuaGetMoneyHistoryInfo>> t) {
                        onHeHuaChiHistoryInfoListener.getHeHuaChiHistoryError();
                    }
                });
    }
    /**
     * Sends the same parameters to the same endpoint as getRewardHistoryInfo and reports through
     * the same listener callbacks.
     */
    public void getRewardHistoryInfo1(int page, int type, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",page);
        params.put("pageSize",10);
        params.put("type",type);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetHeHuaGetMoneyHistoryList(params,token),
                new HttpSubscriber<List<MyCenterHeHuaGetMoneyHistoryInfo>>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<List<MyCenterHeHuaGetMoneyHistoryInfo>> t) {
                        onHeHuaChiHistoryInfoListener.getHeHuaChiHistoryInfoSuccess(t.getData());
                    }
                    @Override
                    public void onError(BaseBean<List<MyCenterHeHuaGetMoneyHistoryInfo>> t) {
                        onHeHuaChiHistoryInfoListener.getHeHuaChiHistoryError();
                    }
                });
    }
}
