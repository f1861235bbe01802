/*
 * Sends zan and cancleZan requests for a circle item through likeOrCollection and reports each
 * outcome to a listener. Both methods build the same parameter map and differ only in status,
 * which is 1 for zan and 2 for cancleZan; type is fixed at 1. Each constructor sets at most one of
 * the two listener fields, so an instance suits one action. The caller's position is handed back
 * on success so the view can update that row.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import java.util.HashMap;
import java.util.Map;

public class CircleCommentsDetailPresenter extends BaseNetPresenter {
    /**
     * Used only by zan's callbacks; it is null unless this instance was built with the ZanListener
     * constructor.
     */
    public ZanListener zanListener;
    public CancleZanListener cancleZanListener;

    public CircleCommentsDetailPresenter(Context mContext, ZanListener zanListener) {
        super(mContext);
        this.zanListener = zanListener;
    }


    public CircleCommentsDetailPresenter(Context mContext, CancleZanListener cancleZanListener) {
        super(mContext);
        this.cancleZanListener = cancleZanListener;
    }

    public CircleCommentsDetailPresenter(Context mContext) {
        super(mContext);
    }

    //点赞
    public void zan(String id, String type, String token, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("joinId", id);
        params.put("joinType", type);
        params.put("status", 1);
        params.put("type", 1);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(params, token), new HttpSubscriber<NULLBean>(context, false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> responseBody) {
                zanListener.zanSuccess(position);
            }

            @Override
            public void onError(BaseBean<NULLBean> responseBody) {
                zanListener.zanError();
            }

        });
    }

    //取消点赞
    public void cancleZan(String id, String type, String token, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("joinId", id);
        params.put("joinType", type);
        params.put("status", 2);
        params.put("type", 1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(params, token), new HttpSubscriber<NULLBean>(context, false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> responseBody) {
                cancleZanListener.cancleZanSuccess(position);
            }

            @Override
            public void onError(BaseBean<NULLBean> responseBody) {
                cancleZanListener.cancleZanError();
            }

        });
    }

    public interface ZanListener {
        void zanSuccess(int position);

        void zanError();
    }

    public interface CancleZanListener {
        void cancleZanSuccess(int position);

        void cancleZanError();
    }
}
