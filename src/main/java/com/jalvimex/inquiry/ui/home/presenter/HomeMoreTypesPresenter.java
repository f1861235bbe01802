/*
 * Fetches the home category list through RequestApi.getHomeCategory and reports it to an
 * OnHomeMoreTypesListener.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;

import app.ui.util.EmptyUtils;

import java.util.List;

public class HomeMoreTypesPresenter extends BaseNetPresenter {
    /**
     * Must be set before getHomeCategory runs, either through the two-argument constructor or
     * directly, because both callbacks call it without a null check.
     */
    public OnHomeMoreTypesListener onHomeMoreTypesListener;



    public HomeMoreTypesPresenter(Context context) {
        super(context);
    }
    public HomeMoreTypesPresenter(Context context, OnHomeMoreTypesListener onHomeMoreTypesListener) {
        super(context);
        this.onHomeMoreTypesListener = onHomeMoreTypesListener;
    }

    /**
     * 获取首页分类数据
     */
    public void getHomeCategory() {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeCategory(), new HttpSubscriber<List<MainItemInfo>>(context,false) {
            @Override
            public void onError(BaseBean<List<MainItemInfo>> base) {
                // Any failure reported by HttpSubscriber maps to getHomeCategoryInfoError, with no
                // details passed on.
                onHomeMoreTypesListener.getHomeCategoryInfoError();
            }

            @Override
            public void onSuccess(BaseBean<List<MainItemInfo>> base) {
                // A missing or empty list calls neither listener method, so the caller sees
                // neither a result nor an error.
                if (EmptyUtils.isNotEmpty(base) && EmptyUtils.isNotEmpty(base.getData()) && base.getData().size() > 0) {
                    onHomeMoreTypesListener.getHomeCategoryInfoSuccess(base.getData());
                }
            }
        });
    }

    public interface OnHomeMoreTypesListener {
        void getHomeCategoryInfoSuccess(List<MainItemInfo> list);

        void getHomeCategoryInfoError();
    }
}
