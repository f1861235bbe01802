/*
 * Loads a goods detail by id and user id. The two-argument overload reports to the
 * HomeNormalGoodsDetailView given at construction; the three-argument overload reports to a
 * per-call OnDetailGoodsListener. Both build the same two-key request map and apply the same
 * success rule.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.iveiw.HomeNormalGoodsDetailView;
import com.jalvimex.inquiry.ui.home.model.HomeNormalGoodsDetailInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeNormalGoodsDetailPresenter extends BaseNetPresenter {
    public HomeNormalGoodsDetailView view;

    public HomeNormalGoodsDetailPresenter(Context context, HomeNormalGoodsDetailView view) {
        super(context);
        this.view = view;
    }

    public void getGoodsDetail(String goodsDetailID, String userID) {
        // goodsDetailID and userID are sent under keys id and userId as given. HashMap accepts
        // nulls, so a null argument is put into the map unchanged.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", goodsDetailID);
        params.put("userId", userID);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getNormalGoodsDetail(params), new HttpSubscriber<HomeNormalGoodsDetailInfo>(context,false) {
            @Override
            public void onError(BaseBean<HomeNormalGoodsDetailInfo> base) {
                view.getGoodsDetailError();
            }

            @Override
            public void onSuccess(BaseBean<HomeNormalGoodsDetailInfo> base) {
                // A success response with no data calls neither view method.
                if (EmptyUtils.isNotEmpty(base) && EmptyUtils.isNotEmpty(base.getData())) {
                    view.getGoodsDetailSuccess(base.getData());
                }
            }
        });
    }

    public interface OnDetailGoodsListener {
        void getDetailSuccess(HomeNormalGoodsDetailInfo infoBean);

        /**
         * Receives the whole BaseBean, so the caller can inspect the failed response.
         */
        void getDetailError(BaseBean base);
    }


    /**
     * Results go to lisener instead of the view, so this overload works even when the view passed
     * to the constructor is null.
     */
    public void getGoodsDetail(String goodsDetailID, String userID, OnDetailGoodsListener lisener) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", goodsDetailID);
        params.put("userId", userID);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getNormalGoodsDetail(params), new HttpSubscriber<HomeNormalGoodsDetailInfo>(context,false) {
            @Override
            public void onError(BaseBean<HomeNormalGoodsDetailInfo> base) {
                lisener.getDetailError(base);
            }

            @Override
            public void onSuccess(BaseBean<HomeNormalGoodsDetailInfo> base) {
                if (EmptyUtils.isNotEmpty(base) && EmptyUtils.isNotEmpty(base.getData())) {
                    lisener.getDetailSuccess(base.getData());
                }
            }
        });
    }
}
