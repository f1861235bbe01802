/*
 * Serves a fragment's order list: it pages through orders filtered by status and type, and cancels
 * or deletes single orders. Each call goes through RequestApi with the token and
 * doFragmentSubscribe. List results go to AllOrderView, while cancel and delete results go to
 * their own listeners along with the row position the caller passed. Each constructor fills one of
 * the three listener fields, and every callback returns quietly when its field is empty.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.AllOrderView;
import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrderPresenter extends BaseFragmentNetPresenter {
    /**
     * Each constructor sets one of these fields, and the other two stay null.
     */
    public AllOrderView iview;
    public OnOrderCancleListener onOrderCancleListener;
    public OnOrderDelListener onOrderDelListener;

    public AllOrderPresenter(Context context, BaseFragment baseFragment, AllOrderView iview) {
        super(context, baseFragment);
        this.iview = iview;
    }

    public AllOrderPresenter(Context context, BaseFragment baseFragment, OnOrderCancleListener onOrderCancleListener) {
        super(context, baseFragment);
        this.onOrderCancleListener = onOrderCancleListener;
    }

    public AllOrderPresenter(Context context, BaseFragment baseFragment, OnOrderDelListener onOrderDelListener) {
        super(context, baseFragment);
        this.onOrderDelListener = onOrderDelListener;
    }

    /**
     * Callbacks for DelOrder. The success callback receives the same position that was passed to
     * DelOrder.
     */
    public interface OnOrderDelListener {
        void getOrderDelSuccess1(int position);

        void getOrderDelError1();
    }

    public interface OnOrderCancleListener {
        void getOrderCancleSuccess1(int position);

        void getOrderCancleError1();
    }


    /**
     * Deletes one order. position is not sent to the server; the callback holds it and hands it
     * back on success. For example, DelOrder(id, token, 3) ends in getOrderDelSuccess1(3). Errors
     * carry no detail.
     */
    public void DelOrder(String order_id, String token,int position) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterDelOrder(order_id, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean<String> response) {
                if (EmptyUtils.isEmpty(onOrderDelListener)) {
                    return;
                }else {
                    onOrderDelListener.getOrderDelSuccess1(position);
                }
            }

            @Override
            public void onError(BaseBean<String> response) {
                if (EmptyUtils.isEmpty(onOrderDelListener)) {
                    return;
                } else {
                    onOrderDelListener.getOrderDelError1();
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancleOrder(String order_id, String token,int position) {
        // Follows the same pattern as DelOrder: position is kept only for the success callback, so
        // position 5 yields getOrderCancleSuccess1(5).
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterCancleOrder(order_id, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean<String> response) {
                if (EmptyUtils.isEmpty(onOrderCancleListener)) {
                    return;
                } else {
                    onOrderCancleListener.getOrderCancleSuccess1(position);
                }
            }

            @Override
            public void onError(BaseBean<String> response) {
                if (EmptyUtils.isEmpty(onOrderCancleListener)) {
                    return;
                } else {
                    onOrderCancleListener.getOrderCancleError1();
                }
            }
        });
    }


    /**
     * Requests one page, with the page size fixed at 10. orderStatus is sent as status and
     * channelId as type. The subscriber gets the context parameter rather than the field. On
     * error, the whole response object reaches the view rather than just a message.
     */
    public void getAttentionInfo(int pageNum, int orderStatus, int channelId, Context context, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("status", orderStatus);
        map.put("type", channelId);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getAllOrderList(map, token), new HttpSubscriber<List<AllOrderInfoBean>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<AllOrderInfoBean>> response) {
                if (EmptyUtils.isEmpty(iview)) {
                    return;
                }
                iview.getAllOrderListDataSuccess(response.getData());

            }

            @Override
            public void onError(BaseBean<List<AllOrderInfoBean>> response) {
                if (EmptyUtils.isEmpty(iview)) {
                    return;
                }
                iview.getAllOrderListDataError(response);
            }
        });
    }
}
