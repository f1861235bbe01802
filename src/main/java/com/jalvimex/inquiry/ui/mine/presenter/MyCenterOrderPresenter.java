/*
 * Drives a fragment's order list: it pages orders by status and cancels or deletes single orders.
 * Every request goes through doFragmentSubscribe together with the fragment passed to the
 * constructor. Each operation reports to its own public listener field, and each constructor sets
 * at most one of them, so the others stay null unless assigned. Cancel and delete take a list
 * position and return it unchanged on success, so the caller knows which row was affected.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.OrderListInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterOrderPresenter extends BaseFragmentNetPresenter {

    public OnOrderListListener onOrderListListener;
    public OnOrderCancleListener onOrderCancleListener;
    public OnOrderDelListener onOrderDelListener;

    public MyCenterOrderPresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    public MyCenterOrderPresenter(Context context, BaseFragment baseFragment, OnOrderListListener onOrderListListener) {
        super(context, baseFragment);
        this.onOrderListListener = onOrderListListener;
    }

    public MyCenterOrderPresenter(Context context, BaseFragment baseFragment, OnOrderCancleListener onOrderCancleListener) {
        super(context, baseFragment);
        this.onOrderCancleListener = onOrderCancleListener;
    }

    public MyCenterOrderPresenter(Context context, BaseFragment baseFragment, OnOrderDelListener onOrderDelListener) {
        super(context, baseFragment);
        this.onOrderDelListener = onOrderDelListener;
    }

    //获取订单列表
    public void getAttentionInfo(int pageNum, int status, String token) {
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("status", status);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyOrderList(params, token),
                new HttpSubscriber<List<OrderListInfo>>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<List<OrderListInfo>> t) {
                        // t.getData() is forwarded as is, so the listener must cope with whatever
                        // the server returned.
                        onOrderListListener.getOrderListSuccess(t.getData());
                    }

                    @Override
                    public void onError(BaseBean<List<OrderListInfo>> t) {
                        onOrderListListener.getOrderListError();
                    }
                });
    }

    public interface OnOrderListListener {
        void getOrderListSuccess(List<OrderListInfo> datas);

        void getOrderListError();
    }

    //取消订单
    public void cancleOrder(String token, String orderId, int position) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterCancleOrder(token, orderId),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        onOrderCancleListener.getOrderCancleSuccess(position);
                    }

                    @Override
                    public void onError(BaseBean<String> t) {
                        onOrderCancleListener.getOrderCancleError();
                    }
                });
    }

    public interface OnOrderCancleListener {
        void getOrderCancleSuccess(int position);

        void getOrderCancleError();
    }

    //删除预约
    public void DelOrder(String token, String orderId, int position) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterDelOrder(token, orderId),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        onOrderDelListener.getOrderDelSuccess(position);
                    }

                    @Override
                    public void onError(BaseBean<String> t) {
                        onOrderDelListener.getOrderDelError();
                    }
                });
    }

    public interface OnOrderDelListener {
        void getOrderDelSuccess(int position);

        void getOrderDelError();
    }
}
