/*
 * Loads the hot and history search terms from the server and reports the result to an
 * OnHotHistoryListener. getSearchHotHistory passes the request to doActivitySubscribe, and the
 * HttpSubscriber forwards the data on success or signals failure on error.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.HomeSearchHistoryHotBean;

import java.util.List;

public class HomeSearchHistoryPresenter extends BaseNetPresenter {
    /**
     * Must be set before getSearchHotHistory, since both callbacks call it without a null check;
     * the one-argument constructor leaves it null.
     */
    public OnHotHistoryListener onHotHistoryListener;

    public HomeSearchHistoryPresenter(Context context) {
        super(context);
    }

    public HomeSearchHistoryPresenter(Context context, OnHotHistoryListener onHotHistoryListener) {
        super(context);
        this.onHotHistoryListener = onHotHistoryListener;
    }

    public interface OnHotHistoryListener {
        void getHotHistorySuccess(List<HomeSearchHistoryHotBean> info);

        void getHotHistoryError();
    }

    //获取搜索热门和历史
    public void getSearchHotHistory() {
        // Unlike HomeOpenAddressPresenter, the subscriber here uses the presenter's own context;
        // the data list is passed on as it arrives, even when it is null or empty.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).homeGetSearchHistoryHot(), new HttpSubscriber<List<HomeSearchHistoryHotBean>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<HomeSearchHistoryHotBean>> listBaseBean) {
                onHotHistoryListener.getHotHistorySuccess(listBaseBean.getData());
            }

            @Override
            public void onError(BaseBean<List<HomeSearchHistoryHotBean>> listBaseBean) {
                onHotHistoryListener.getHotHistoryError();
            }
        });
    }
}
