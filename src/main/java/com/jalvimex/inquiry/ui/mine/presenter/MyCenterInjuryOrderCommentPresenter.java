/*
 * Submits a rating and comment for an order, with optional picture or video entries, and signals
 * the outcome through OnOrderCommentListener. sumbitComment builds the form map and sends it with
 * the token through RequestApi via doActivitySubscribe. The HttpSubscriber calls the success or
 * error callback and does not pass on the String payload of the reply.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import app.ui.util.NumberUtils;
import app.ui.util.JsonHelper;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterInjuryOrderCommentPresenter extends BaseNetPresenter {

    public OnOrderCommentListener onOrderCommentListener;
    public interface OnOrderCommentListener{
        void onSumbitCommentSuccess();
        void onSUmbitCommentError();
    }

    public MyCenterInjuryOrderCommentPresenter(Context context) {
        super(context);
    }
    public MyCenterInjuryOrderCommentPresenter(Context context, OnOrderCommentListener onOrderCommentListener) {
        super(context);
        this.onOrderCommentListener = onOrderCommentListener;
    }

    public void sumbitComment(String content, String orderId, List<Map<String, Object>> picVideo, float branch, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderId);
        // The float rating is sent in whatever form NumberUtils.formatFloat returns, not as a raw
        // float.
        params.put("branch",NumberUtils.formatFloat(branch));
        params.put("content",content);
        // picVideo is serialized to a single JSON string with JsonHelper. It is included only when
        // EmptyUtils reports it non-empty and it has at least one entry, so an empty list leaves
        // the key out.
        if (EmptyUtils.isNotEmpty(picVideo)&&picVideo.size()>0)
            params.put("picVideo", JsonHelper.toJson(picVideo));
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterOrderComment(params,token),
                new HttpSubscriber<String>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        onOrderCommentListener.onSumbitCommentSuccess();
                    }
                    @Override
                    public void onError(BaseBean<String> t) {
                        onOrderCommentListener.onSUmbitCommentError();
                    }
                });
    }

}
