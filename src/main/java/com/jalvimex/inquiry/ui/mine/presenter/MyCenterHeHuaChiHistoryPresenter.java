/*
 * Loads one page of HeHua history entries for a fragment and reports them through
 * OnHeHuaChiHistoryInfoListener. getRewardHistoryInfo builds a paging map and sends it with the
 * token through RequestApi via doFragmentSubscribe. The HttpSubscriber then forwards the returned
 * list, or an error, to the listener set by the three-argument constructor.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaHistoryInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterHeHuaChiHistoryPresenter extends BaseFragmentNetPresenter {

    public OnHeHuaChiHistoryInfoListener onHeHuaChiHistoryInfoListener;
    public interface OnHeHuaChiHistoryInfoListener{
        void getHeHuaChiHistoryInfoSuccess(List<MyCenterHeHuaHistoryInfo> integralInfoList);
        void getHeHuaChiHistoryError();
    }

    /**
     * Sets no listener; results of getRewardHistoryInfo are delivered only through
     * onHeHuaChiHistoryInfoListener, which the three-argument constructor assigns.
     */
    public MyCenterHeHuaChiHistoryPresenter(Context context, BaseFragment fragment) {
        super(context, fragment);
    }
    public MyCenterHeHuaChiHistoryPresenter(Context context, BaseFragment fragment,OnHeHuaChiHistoryInfoListener onHeHuaChiHistoryInfoListener) {
        super(context, fragment);
        this.onHeHuaChiHistoryInfoListener=onHeHuaChiHistoryInfoListener;
    }

    /**
     * Sends pageNum as given with pageSize fixed at 10, and passes the token to the RequestApi
     * call as a separate argument.
     */
    public void getRewardHistoryInfo(int page, int type, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",page);
        params.put("pageSize",10);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetHeHuaHistoryList(params,token),
                new HttpSubscriber<List<MyCenterHeHuaHistoryInfo>>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<List<MyCenterHeHuaHistoryInfo>> t) {
                        String s="onSuccess: ";s+=t.getData().toString();
                        // The data list from the BaseBean is handed to the listener as returned.
                        onHeHuaChiHistoryInfoListener.getHeHuaChiHistoryInfoSuccess(t.getData());
                    }
                    @Override
                    public void onError(BaseBean<List<MyCenterHeHuaHistoryInfo>> t) {
                        onHeHuaChiHistoryInfoListener.getHeHuaChiHistoryError();
                    }
                });
    }
}
