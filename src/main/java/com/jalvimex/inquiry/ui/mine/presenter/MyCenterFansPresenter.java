/*
 * Fetches one page of a user's fans and reports the list or a failure through the OnMyFansListener
 * callbacks. getAttentionInfo builds the query map and hands the RequestApi call to
 * doActivitySubscribe from BaseNetPresenter. An HttpSubscriber then relays success or error to
 * onMyFansListener.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.FansView;
import com.jalvimex.inquiry.ui.mine.model.FansInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterFansPresenter extends BaseNetPresenter {

    public OnMyFansListener onMyFansListener;
    public interface OnMyFansListener{
        void getMyFansSuccess(List<FansInfo> fansInfo);
        void getMyFansError();
    }
    /**
     * Keeps the view in iview, but getAttentionInfo reports to onMyFansListener, not to this view.
     */
    public MyCenterFansPresenter(Context context, FansView view) {
        super(context);
        iview = view;
    }

    public FansView iview;
    public MyCenterFansPresenter(Context context, OnMyFansListener onMyFansListener) {
        super(context);
        this.onMyFansListener=onMyFansListener;
    }

    public void getAttentionInfo(String userId, int page, String token){
        Map<String, Object> params = new HashMap<>();
        // pageNum is passed through as given, while pageSize is fixed at 10 for every request.
        params.put("pageNum",page);
        params.put("pageSize",10);
        // The userId key is added only when EmptyUtils reports the id as non-empty, so otherwise
        // the request carries no userId at all.
        if (EmptyUtils.isNotEmpty(userId))
        params.put("userId",userId);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyFans(params,token),
                new HttpSubscriber<List<FansInfo>>(context,false) {
            @Override
            public void onSuccess(BaseBean<List<FansInfo>> t) {
               onMyFansListener.getMyFansSuccess(t.getData());
            }
            @Override
            public void onError(BaseBean<List<FansInfo>> t) {
                onMyFansListener.getMyFansError();
            }
        });
    }
}
