/*
 * Requests home notices of the given type and passes a non-empty list to the HomeNoticeView.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeView;

import app.ui.util.EmptyUtils;

import java.util.List;

public class HomeNoticePresenter extends BaseNetPresenter {
    /**
     * Receives successful results and is set once in the constructor.
     */
    public HomeNoticeView iview;

    public HomeNoticePresenter(Context context, HomeNoticeView view) {
        super(context);
        iview = view;
    }

    /**
     * 获取公告信息
     */

    public void getHomeNotice(String type) {
        // type is passed straight to RequestApi.getHomeNotice. Failures are ignored, so the view
        // gets nothing when the request fails.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeNotice(type), new HttpSubscriber<List<HomeNoticeInfo>>(context, false) {
            @Override
            public void onError(BaseBean<List<HomeNoticeInfo>> base) {

            }

            @Override
            public void onSuccess(BaseBean<List<HomeNoticeInfo>> base) {
                // An empty list is treated like missing data and does not reach the view.
                if (EmptyUtils.isNotEmpty(base) && EmptyUtils.isNotEmpty(base.getData()) && base.getData().size() > 0) {
                    iview.getHomeNoticeInfoSuccess(base.getData());
                }
            }
        });
    }

}
