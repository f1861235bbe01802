/*
 * Loads the detail of an order, cancels it, or deletes it; each call sends the order id with the
 * token and reports through its own listener. Each one-listener constructor sets only that
 * listener, so an instance built for one operation has the other two listener fields null unless
 * they are assigned directly. For cancel and delete the response body is ignored, and only success
 * or failure is reported.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterBusnicessOrderDetailInfo;

public class BusnicessOrderDetailPresenter extends BaseNetPresenter {
    /**
     * Only the field that matches the constructor used is set; the context-only constructor sets
     * none of them.
     */
    public OnOrderDetailInfoListener onOrderDetailInfoListener;
    public OnOrderDetailCancleListener onOrderDetailCancleListener;
    public OnOrderDetailDelListener onOrderDetailDelListener;

    public BusnicessOrderDetailPresenter(Context context) {
        super(context);
    }

    public BusnicessOrderDetailPresenter(Context context, OnOrderDetailInfoListener onOrderDetailInfoListener) {
        super(context);
        this.onOrderDetailInfoListener=onOrderDetailInfoListener;
    }

    public BusnicessOrderDetailPresenter(Context context, OnOrderDetailCancleListener onOrderDetailCancleListener) {
        super(context);
        this.onOrderDetailCancleListener=onOrderDetailCancleListener;
    }

    public BusnicessOrderDetailPresenter(Context context, OnOrderDetailDelListener onOrderDetailDelListener) {
        super(context);
        this.onOrderDetailDelListener=onOrderDetailDelListener;
    }

    public void getOrderDetail(String orderid, String token){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterBusnicessOrderDetail(orderid,token), new HttpSubscriber<MyCenterBusnicessOrderDetailInfo>(context,false) {
            @Override
            public void onSuccess(BaseBean<MyCenterBusnicessOrderDetailInfo> TData) {
                // Passes the detail object from getData straight to the listener.
                onOrderDetailInfoListener.getOrderDetailSuccess(TData.getData());
            }

            @Override
            public void onError(BaseBean<MyCenterBusnicessOrderDetailInfo> TData) {
                onOrderDetailInfoListener.getOrderDetailError();
            }
        });
    }

    /**
     * Reports both outcomes to onOrderDetailCancleListener, and the String payload is never read.
     */
    public void cancleOrder(String orderid, String token){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterCancleOrder(orderid,token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onSuccess(BaseBean<String> TData) {
                onOrderDetailCancleListener.cancleOrderSuccess();
            }

            @Override
            public void onError(BaseBean<String> TData) {
                onOrderDetailCancleListener.cancleOrderError();
            }
        });
    }

    /**
     * Deletes through the commonDelOrder endpoint and reports to onOrderDetailDelListener; as with
     * cancel, only the outcome is passed on.
     */
    public void DelOrder(String orderid, String token){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).commonDelOrder(orderid,token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onSuccess(BaseBean<String> TData) {
                onOrderDetailDelListener.delOrderSuccess();
            }

            @Override
            public void onError(BaseBean<String> TData) {
                onOrderDetailDelListener.delOrderError();
            }
        });

    }

    /**
     * Each listener pairs a success callback and an error callback for one operation, so a screen
     * implements only the ones it uses.
     */
    public interface OnOrderDetailInfoListener{
        void getOrderDetailSuccess(MyCenterBusnicessOrderDetailInfo orderDetailInfo);
        void getOrderDetailError();
    }

    public interface OnOrderDetailCancleListener{
        void cancleOrderSuccess();
        void cancleOrderError();
    }

    public interface OnOrderDetailDelListener{
        void delOrderSuccess();
        void delOrderError();
    }
}
