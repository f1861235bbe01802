/*
 * Loads one page of stores for a VIP member meal id, passing the query map together with the
 * token, and reports to the listener given at construction. The raw fastjson JSONObject is checked
 * only for its integer code. A code of 200 hands the whole object to getCommentsSuccess, while 401
 * and transport errors both call getCommentsError.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.RequestApi;

import com.alibaba.fastjson.JSONObject;

import app.ui.util.EmptyUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MyShopPresenter extends BaseNetPresenter {

    public OnCommentListener onCommentListener;
    public MyShopPresenter(Context context, OnCommentListener onCommentListener) {
        super(context);
        this.onCommentListener=onCommentListener;
    }

    public void getComments(String token,String id,String provinceId,String cityId,
                            String longitude,String latitude,int pageNum){
        Map<String, Object> map = new HashMap<>();
        map.put("vipMemberMealId",id);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("pageNum",pageNum);
        // The page size goes as the string "10", whereas pageNum is sent as an int.
        map.put("pageSize","10");
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getvipMemberStoreList(map,token), new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(JSONObject response) {

                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.getInteger("code"))) {
                    int code=response.getInteger("code");

                    // Any other code calls neither listener method, and neither does a missing
                    // code field, which the check above filters out; the caller then gets no
                    // callback.
                    switch (code){
                        case 200:
                            onCommentListener.getCommentsSuccess(response);
                            break;
                        case 401:
                            onCommentListener.getCommentsError();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onCommentListener.getCommentsError();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    public interface OnCommentListener{
        void getCommentsSuccess(JSONObject response);
        void getCommentsError();
    }
}
