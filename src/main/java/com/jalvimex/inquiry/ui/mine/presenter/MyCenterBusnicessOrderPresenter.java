/*
 * Lists, deletes and cancels the user's business orders for a fragment, each operation reporting
 * to its own listener interface. There is one constructor per listener. Each operation's callbacks
 * call its listener field without a null check, so an instance must be built with the listener for
 * the operation it will run. Delete and cancel return the caller's list position unchanged, so the
 * caller knows which item each reply belongs to.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.OrderBusnicessListInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterBusnicessOrderPresenter extends BaseFragmentNetPresenter {

    public OnOrderListListener onOrderListListener;
    public OnOrderDelListener onOrderDelListener;
    public OnOrderCancleListener onOrderCancleListener;

    public MyCenterBusnicessOrderPresenter(Context context, BaseFragment mFragment, OnOrderListListener onOrderListListener) {
        super(context, mFragment);
        this.onOrderListListener = onOrderListListener;
    }

    /**
     * Sets no listener, so none of the three operations can report back on an instance built this
     * way.
     */
    public MyCenterBusnicessOrderPresenter(Context context, BaseFragment mFragment) {
        super(context, mFragment);
    }

    public interface OnOrderListListener {
        void getOrderListSuccess(List<OrderBusnicessListInfo> listInfos);

        void getOrderListError();
    }

    /**
     * The page size is fixed at 10. The first int argument, type, is sent as pageNum and the
     * second, page, as status, so callers pass the page number first and the status second.
     */
    public void getAttentionInfo(int type, int page, String token) {
        Map<String, Object> params = new HashMap();
        params.put("pageNum", type);
        params.put("pageSize", 10);
        params.put("status", page);
        HttpSubscriber<List<OrderBusnicessListInfo>> subscriber = new HttpSubscriber<List<OrderBusnicessListInfo>>(context, false) {

            @Override
            public void onError(BaseBean<List<OrderBusnicessListInfo>> baseBean) {
                onOrderListListener.getOrderListError();
            }

            @Override
            public void onSuccess(BaseBean<List<OrderBusnicessListInfo>> listBaseBean) {
                onOrderListListener.getOrderListSuccess(listBaseBean.getData());
            }
        };
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyBusnicessOrderList(params, token), subscriber);
    }

    public interface OnOrderDelListener {
        void getOrderDelSuccess(int position);

        void getOrderDelError();
    }

    public MyCenterBusnicessOrderPresenter(Context context, BaseFragment mFragment, OnOrderDelListener onOrderDelListener) {
        super(context, mFragment);
        this.onOrderDelListener = onOrderDelListener;
    }

    /**
     * Only the order id and token are sent. position is not part of the request and is passed back
     * unchanged on success.
     */
    public void DelOrder(String orderId, String token, int position) {
        HttpSubscriber<String> httpSubscriber = new HttpSubscriber<String>(context, false) {
            @Override
            public void onError(BaseBean<String> baseBean) {
                onOrderDelListener.getOrderDelError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                onOrderDelListener.getOrderDelSuccess(position);
            }
        };
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).commonDelOrder(orderId, token), httpSubscriber);
    }

    public interface OnOrderCancleListener {
        void getOrderCancleSuccess(int position);

        void getOrderCancleError();
    }

    public MyCenterBusnicessOrderPresenter(Context context, BaseFragment mFragment, OnOrderCancleListener onOrderCancleListener) {
        super(context, mFragment);
        this.onOrderCancleListener = onOrderCancleListener;
    }

    /**
     * Same shape as DelOrder but calls myCenterCancleOrder. The error callback carries no response
     * detail, unlike the bind presenters, which pass the response bean.
     */
    public void cancleOrder(String orderId, String token, int position) {
        HttpSubscriber<String> httpSubscriber = new HttpSubscriber<String>(context, false) {
            @Override
            public void onError(BaseBean<String> baseBean) {
                onOrderCancleListener.getOrderCancleError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                onOrderCancleListener.getOrderCancleSuccess(position);
            }
        };
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterCancleOrder(orderId, token), httpSubscriber);
    }
}
