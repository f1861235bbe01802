/*
 * Serves one order's detail screen: it loads the order, cancels it or deletes it through
 * RequestApi, passing the token and order id straight to each endpoint through
 * doActivitySubscribe. Each operation reports to its own listener field, and each constructor
 * fills at most one of them. A presenter built for one listener can therefore run only the
 * matching method; for any other method, the response callback hits a null field and throws
 * NullPointerException.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.InjuryOrderDetailInfo;

public class MyCenterOrderDetailPassTimePresenter extends BaseNetPresenter {

    /**
     * The fields are public, so they can also be assigned after construction. getOrderDetail,
     * cancleOrder and DelOrder each use one of these three fields.
     */
    public OnOrderDetailInfoListener onOrderDetailInfoListener;
    public OnOrderDetailCancleListener onOrderDetailCancleListener;
    public OnOrderDetailDelListener onOrderDetailDelListener;

    public MyCenterOrderDetailPassTimePresenter(Context context) {
        super(context);
    }

    public MyCenterOrderDetailPassTimePresenter(Context context, OnOrderDetailInfoListener onOrderDetailInfoListener) {
        super(context);
        this.onOrderDetailInfoListener = onOrderDetailInfoListener;
    }

    public MyCenterOrderDetailPassTimePresenter(Context context, OnOrderDetailCancleListener onOrderDetailCancleListener) {
        super(context);
        this.onOrderDetailCancleListener = onOrderDetailCancleListener;
    }

    public MyCenterOrderDetailPassTimePresenter(Context context, OnOrderDetailDelListener onOrderDetailDelListener) {
        super(context);
        this.onOrderDetailDelListener = onOrderDetailDelListener;
    }

    //获取订单详情
    public void getOrderDetail(String token, String orderId) {
        // On failure the listener gets no details, because getOrderDetailError takes no arguments
        // and the server's BaseBean is dropped.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterInjuryOrderDetail(token, orderId),
                new HttpSubscriber<InjuryOrderDetailInfo>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<InjuryOrderDetailInfo> t) {
                        onOrderDetailInfoListener.getOrderDetailSuccess(t.getData());
                    }

                    @Override
                    public void onError(BaseBean<InjuryOrderDetailInfo> t) {
                        onOrderDetailInfoListener.getOrderDetailError();
                    }
                });
    }

    //取消订单
    public void cancleOrder(String token, String orderId) {
        // Cancel and delete hit different endpoints with the same token and orderId arguments.
        // Success carries no data to the listener.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterCancleOrder(token, orderId),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        onOrderDetailCancleListener.cancleOrderSuccess();
                    }

                    @Override
                    public void onError(BaseBean<String> t) {
                        onOrderDetailCancleListener.cancleOrderError();
                    }
                });
    }

    public interface OnOrderDetailInfoListener {
        void getOrderDetailSuccess(InjuryOrderDetailInfo detailInfo);

        void getOrderDetailError();
    }

    public interface OnOrderDetailCancleListener {
        void cancleOrderSuccess();

        void cancleOrderError();
    }

    //删除预约
    public void DelOrder(String token, String orderId) {
        // Reports to onOrderDetailDelListener, which only the OnOrderDetailDelListener constructor
        // sets.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterDelOrder(token, orderId),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        onOrderDetailDelListener.delOrderSuccess();
                    }

                    @Override
                    public void onError(BaseBean<String> t) {
                        onOrderDetailDelListener.delOrderError();
                    }
                });
    }

    public interface OnOrderDetailDelListener {
        void delOrderSuccess();

        void delOrderError();
    }
}
