/*
 * Loads a page of circle posts and a page of the zan list for one circle, and hands the results to
 * listener interfaces. getCircleList reads the raw CircleInfo through a plain Observer and
 * branches on its code field itself. getZanList goes through HttpSubscriber and receives the data
 * list already unwrapped. Each constructor sets at most one listener, so an instance serves one of
 * the two loads. Both requests ask for pages of 10.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.mine.model.CircleZanInfo;

import app.ui.util.EmptyUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CircleDetailPresenter extends BaseNetPresenter {
    public OnCircleListListener onCircleListListener;
    public OnZanListListener onZanListListener;

    public CircleDetailPresenter(Context mContext, OnZanListListener onZanListListener) {
        super(mContext);
        this.onZanListListener = onZanListListener;
    }

    public CircleDetailPresenter(Context mContext, OnCircleListListener onCircleListListener) {
        super(mContext);
        this.onCircleListListener = onCircleListListener;
    }

    public CircleDetailPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Shows a confirm popup saying the login has expired. It returns early when EmptyUtils finds
     * no context, and because the confirm handler is empty, the popup only informs the user.
     */
    private void displayLoginDialog() {
        if (EmptyUtils.isEmpty(context)) {
            return;
        }
        new XPopup.Builder(context).asConfirm("登录失效,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }

    /**
     * pageNum is passed through unchanged, with page size 10 and type 1. Every outcome calls
     * onCircleListListener without a check, so the instance must be built with an
     * OnCircleListListener.
     */
    public void getCircleList(int pageNum, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("type", 1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).circleList(params, token), new Observer<CircleInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CircleInfo data) {
                // Code 200 delivers the data. Code 401 first shows the login popup and then
                // reports an error. A null body or any other code also ends in getCircleListError,
                // so each onNext produces exactly one listener call.
                if (EmptyUtils.isNotEmpty(data) && data.code == 200) {
                    onCircleListListener.getCircleListSuccess(data);
                } else if (EmptyUtils.isNotEmpty(data) && data.code == 401) {
                    displayLoginDialog();
                    onCircleListListener.getCircleListError();
                } else {
                    onCircleListListener.getCircleListError();
                }

            }

            // Transport failures end here and report an error without showing the login popup.
            @Override
            public void onError(Throwable e) {
                onCircleListListener.getCircleListError();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * circleId selects the circle, and the page size is fixed at 10, so pageNum 3 asks for the
     * third block of ten. The instance must be built with an OnZanListListener, because both
     * callbacks use it directly.
     */
    public void getZanList(String circleId, int pageNum, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("circleId", circleId);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getZanList(params, token), new HttpSubscriber<List<CircleZanInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<CircleZanInfo>> responseBody) {
                onZanListListener.getZanListSuccess(responseBody.getData());
            }

            @Override
            public void onError(BaseBean<List<CircleZanInfo>> responseBody) {
                onZanListListener.getZanListError();
            }

        });


    }


    public interface OnCircleListListener {
        void getCircleListSuccess(CircleInfo circleInfo);

        void getCircleListError();
    }

    public interface OnZanListListener {
        void getZanListSuccess(List<CircleZanInfo> circleZanList);

        void getZanListError();
    }
}
