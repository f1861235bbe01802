/*
 * Creates a single online order for a given id and reports the created order, or the failure, to
 * an OnCreateOrderOnlineListener. The request map carries fixed values for order type, head count,
 * and integral use. Only the id and the token vary from call to call.
 */
package com.jalvimex.inquiry.ui.chat.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class InjuryNoticePresenter extends BaseNetPresenter {

    public OnCreateOrderOnlineListener onCreateOrderOnlineListener;

    public InjuryNoticePresenter(Context context) {
        super(context);
    }

    public InjuryNoticePresenter(Context context, OnCreateOrderOnlineListener onCreateOrderOnlineListener) {
        super(context);
        this.onCreateOrderOnlineListener = onCreateOrderOnlineListener;
    }

    /**
     * The jobId argument is sent under the key "joinId", with type fixed at 5, peopleCount at 1,
     * and isIntegral at 0. Build the presenter with the listener constructor before calling this,
     * because both callbacks use the field without a null check.
     */
    public void createInjuryOnlineOrder(String jobId, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("joinId", jobId);
        params.put("type", 5);
        params.put("peopleCount", 1);
        params.put("isIntegral", 0);

        doSubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params, token), new HttpSubscriber<CommonCreateOrderInfo>(context, false) {

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> baseBean) {
                // The raw BaseBean is passed on unchanged, so the listener can read whatever error
                // details it carries.
                onCreateOrderOnlineListener.createOrderError(baseBean);
            }

            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> baseBean) {
                // An empty body or empty data on success calls neither listener method.
                if (EmptyUtils.isNotEmpty(baseBean) && EmptyUtils.isNotEmpty(baseBean.getData())) {
                    onCreateOrderOnlineListener.createOrderSuccess(baseBean.getData());
                }
            }

        });

    }

    public interface OnCreateOrderOnlineListener {
        void createOrderError(BaseBean<CommonCreateOrderInfo> info);

        void createOrderSuccess(CommonCreateOrderInfo info);
    }
}
