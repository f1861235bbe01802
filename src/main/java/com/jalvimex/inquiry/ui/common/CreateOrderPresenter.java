/*
 * Creates orders through the shared createOrder endpoint and delivers the resulting
 * CommonCreateOrderInfo to a listener. The coin order uses the listener stored by the constructor.
 * The two VIP overloads take their listener with each call. All three send isIntegral 0 and differ
 * in the fixed type value and in how joinId, productId, and peopleCount are filled.
 */
package com.jalvimex.inquiry.ui.common;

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

public class CreateOrderPresenter extends BaseNetPresenter {


    /**
     * Set only by the two-argument constructor and used only by createCoinOrder, without a null
     * check.
     */
    public OnCreateCoinOrderListener onCreateCoinOrderListener;

    public CreateOrderPresenter(Context context) {
        super(context);
    }


    public CreateOrderPresenter(Context context, OnCreateCoinOrderListener onCreateCoinOrderListener) {
        super(context);
        this.onCreateCoinOrderListener = onCreateCoinOrderListener;
    }

    /**
     * desc goes into "joinId", and the type is fixed at 7. productId is built by prefixing the
     * price, so a price of "30" gives "payPrice_30". peopleCount is fixed at 1.
     */
    public void createCoinOrder(String desc, String price, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("joinId", desc);
        params.put("type", 7);
        params.put("isIntegral", 0);
        params.put("productId", "payPrice_" + price);
        params.put("peopleCount", 1);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params, token), new HttpSubscriber<CommonCreateOrderInfo>(context, false) {

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> baseBean) {
                // Reports failure without passing on the BaseBean, so no error detail reaches the
                // listener.
                onCreateCoinOrderListener.createCoinOrderError();
            }

            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> baseBean) {
                // An empty body or empty data calls neither callback.
                if (EmptyUtils.isNotEmpty(baseBean) && EmptyUtils.isNotEmpty(baseBean.getData())) {
                    onCreateCoinOrderListener.createCoinOrderSuccess(baseBean.getData());
                }
            }
        });

    }

    /**
     * The VIP order uses type 1, with memberId as "joinId" and a fixed peopleCount of 1, stored as
     * an Integer.
     */
    public void createVipOrder(String memberId, String token, OnCreateVipOrderListener onCreateVipOrderListener) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("joinId", memberId);
        params.put("peopleCount", 1);
        params.put("isIntegral", 0);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params, token), new HttpSubscriber<CommonCreateOrderInfo>(context, false) {

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> baseBean) {
                onCreateVipOrderListener.createVipOrderError();
            }

            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> baseBean) {
                if (EmptyUtils.isNotEmpty(baseBean) && EmptyUtils.isNotEmpty(baseBean.getData())) {
                    onCreateVipOrderListener.createVipOrderSuccess(baseBean.getData());
                }
            }
        });

    }

    /**
     * Same as the other overload, except that peopleNum is stored as the String given and is not
     * converted to a number. So "3" goes into the map as text, where the other overload puts the
     * Integer 1.
     */
    public void createVipOrder(String peopleNum, String memberId, String token, OnCreateVipOrderListener onCreateVipOrderListener) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("joinId", memberId);
        params.put("peopleCount", peopleNum);
        params.put("isIntegral", 0);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params, token), new HttpSubscriber<CommonCreateOrderInfo>(context, false) {

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> baseBean) {
                onCreateVipOrderListener.createVipOrderError();
            }

            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> baseBean) {
                if (EmptyUtils.isNotEmpty(baseBean) && EmptyUtils.isNotEmpty(baseBean.getData())) {
                    onCreateVipOrderListener.createVipOrderSuccess(baseBean.getData());
                }
            }
        });

    }

    /**
     * Shared by both createVipOrder overloads.
     */
    public interface OnCreateVipOrderListener {
        void createVipOrderError();

        void createVipOrderSuccess(CommonCreateOrderInfo info);
    }

    public interface OnCreateCoinOrderListener {
        void createCoinOrderSuccess(CommonCreateOrderInfo info);

        void createCoinOrderError();
    }
}
