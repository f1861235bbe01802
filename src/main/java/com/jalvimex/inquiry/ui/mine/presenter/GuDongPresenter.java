/*
 * Fetches the user's GuDong list and creates a VIP order over HTTP, reporting each outcome to a
 * callback interface. Each constructor fills at most one of the two listener fields, so a caller
 * builds the presenter with the listener that matches the call it will make. getGuDongList and the
 * two-argument createVipOrder read those fields, while the three-argument createVipOrder takes its
 * listener directly. Every request comes from the RequestApi service and goes to the inherited
 * doActivitySubscribe together with an HttpSubscriber whose onError and onSuccess forward to the
 * listener.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuDongPresenter extends BaseNetPresenter {

    /**
     * Set only by the list constructor. getGuDongList's callbacks call it without a null check, so
     * it must be non-null before a response arrives.
     */
    public GuDongListListener guDongListListener;

    /**
     * Set only by the order constructor, and read with a null check by the two-argument
     * createVipOrder.
     */
    public OnCreateVipOrderListener onCreateVipOrderListener;

    public GuDongPresenter(Context context, GuDongListListener guDongListListener) {
        super(context);
        this.guDongListListener = guDongListListener;
    }

    public GuDongPresenter(Context context, OnCreateVipOrderListener onCreateVipOrderListener) {
        super(context);
        this.onCreateVipOrderListener = onCreateVipOrderListener;
    }

    /**
     * Leaves both listener fields null. Of the request methods, only the three-argument
     * createVipOrder reports results on an instance built this way.
     */
    public GuDongPresenter(Context context) {
        super(context);
    }

    public interface GuDongListListener {
        void getGuDongListError();

        void getGuDongListSuccess(List<GuDongInfo> guDongInfoList);
    }

    public void getGuDongList(String token) {
        HttpSubscriber<List<GuDongInfo>> subscriber = new HttpSubscriber<List<GuDongInfo>>(context, false) {

            @Override
            public void onError(BaseBean<List<GuDongInfo>> baseBean) {
                guDongListListener.getGuDongListError();
            }

            @Override
            public void onSuccess(BaseBean<List<GuDongInfo>> baseBean) {
                guDongListListener.getGuDongListSuccess(baseBean.getData());
            }
        };
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetGuDongList(token), subscriber);
    }

    public interface OnCreateVipOrderListener {
        void createVipOrderError();

        void createVipOrderSuccess(CommonCreateOrderInfo data);
    }

    /**
     * Sends a fixed order body: type 1, peopleCount 1, isIntegral 0, plus the caller's joinId. The
     * listener argument is used here instead of the onCreateVipOrderListener field.
     */
    public void createVipOrder(String joinId, String token, OnCreateVipOrderListener listener){
        Map<String, Object> params = new HashMap();
        params.put("type", 1);
        params.put("joinId", joinId);
        params.put("peopleCount", 1);
        params.put("isIntegral", 0);
        HttpSubscriber<CommonCreateOrderInfo> httpSubscriber = new HttpSubscriber<CommonCreateOrderInfo> (context, false){

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> baseBean) {
                listener.createVipOrderError();
            }

            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> baseBean) {
                // A response without data produces neither a success nor an error callback, so in
                // that case the caller gets no signal.
                if (EmptyUtils.isNotEmpty(baseBean) && EmptyUtils.isNotEmpty(baseBean.getData())) {
                    listener.createVipOrderSuccess(baseBean.getData());
                }
            }
        };
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params, token), httpSubscriber);
    }

    /**
     * Sends the same request as the overload above, but results go to the onCreateVipOrderListener
     * field. If that field is null, both callbacks return without doing anything.
     */
    public void createVipOrder(String joinId, String token){
        Map<String, Object> params = new HashMap();
        params.put("type", 1);
        params.put("joinId", joinId);
        params.put("peopleCount", 1);
        params.put("isIntegral", 0);
        HttpSubscriber<CommonCreateOrderInfo> httpSubscriber = new HttpSubscriber<CommonCreateOrderInfo> (context, false){

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> baseBean) {
                if (EmptyUtils.isEmpty(onCreateVipOrderListener)) {
                    return;
                }
                onCreateVipOrderListener.createVipOrderError();
            }

            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> baseBean) {
                if (EmptyUtils.isNotEmpty(baseBean) && EmptyUtils.isNotEmpty(baseBean.getData())) {
                    if (EmptyUtils.isEmpty(onCreateVipOrderListener)) {
                        return;
                    }
                    onCreateVipOrderListener.createVipOrderSuccess(baseBean.getData());
                }
            }
        };
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params, token), httpSubscriber);
    }
}
