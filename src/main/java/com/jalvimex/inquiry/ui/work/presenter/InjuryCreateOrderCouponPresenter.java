/*
 * Asks the server which coupons can be used for a service at a given pay price and hands the list
 * to a listener. Both getCanUseCoupons overloads build the same two-key map and request. They
 * differ only in which listener gets the result: the one stored at construction or the one passed
 * in the call. Results come back through the HttpSubscriber callbacks, not as return values.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.work.model.InjuryOrderCouponInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InjuryCreateOrderCouponPresenter extends BaseNetPresenter {
    /**
     * Set only by the two-argument constructor. The three-argument getCanUseCoupons calls it with
     * no null check, so it must be set before a response arrives.
     */
    public OnCreateInjuryOrderCouponsListener onCreateInjuryOrderCouponsListener;

    public interface OnCreateInjuryOrderCouponsListener {

        void getCouponsSuccess(List<InjuryOrderCouponInfo> list);
        void getCouponError();
    }

    public InjuryCreateOrderCouponPresenter(Context context, OnCreateInjuryOrderCouponsListener onCreateInjuryOrderCouponsListener) {
        super(context);
        this.onCreateInjuryOrderCouponsListener = onCreateInjuryOrderCouponsListener;
    }

    /**
     * Leaves the listener field null, so pair this constructor with the overload that takes a
     * listener.
     */
    public InjuryCreateOrderCouponPresenter(Context context) {
        super(context);
    }

    public void getCanUseCoupons(String serviceId, String payPrice, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId",serviceId);
        params.put("payPrice",payPrice);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrderCoupon(params,token),
                new HttpSubscriber<List<InjuryOrderCouponInfo>>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<List<InjuryOrderCouponInfo>> data) {
                        // Passes the data list on unchanged, whatever getData returns.
                        onCreateInjuryOrderCouponsListener.getCouponsSuccess(data.getData());
                    }

                    @Override
                    public void onError(BaseBean<List<InjuryOrderCouponInfo>> data) {
                        onCreateInjuryOrderCouponsListener.getCouponError();
                    }
                });
    }

    /**
     * Sends the same request as above, but each call can report to its own listener, so one
     * presenter can serve several callers.
     */
    public void getCanUseCoupons(String serviceId, String payPrice, String token, OnCreateInjuryOrderCouponsListener listener){
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId",serviceId);
        params.put("payPrice",payPrice);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrderCoupon(params,token),
                new HttpSubscriber<List<InjuryOrderCouponInfo>>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<List<InjuryOrderCouponInfo>> data) {
                        listener.getCouponsSuccess(data.getData());
                    }

                    @Override
                    public void onError(BaseBean<List<InjuryOrderCouponInfo>> data) {
                        listener.getCouponError();
                    }
                });
    }


}
