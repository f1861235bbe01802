/*
 * Fetches the user profile for a token and reports it either to the listener stored at
 * construction or to one passed with the call. On success the returned UserInfo has the request
 * token copied into user_token, so the object carries the token it was loaded with.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import app.ui.util.EmptyUtils;

public class UserInfoPresenter extends BaseNetPresenter {

    /**
     * Stays null when the context-only constructor is used; in that case only the two-argument
     * getUserInfo may be called.
     */
    public OnUserInfoListener onUserInfoListener;
    public UserInfoPresenter(Context context, OnUserInfoListener onUserInfoListener) {
        super(context);
        this.onUserInfoListener=onUserInfoListener;
    }

    public void getUserInfo(String token){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(token),
                new HttpSubscriber<UserInfo>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> data) {
                        // A success whose body or data is empty calls neither listener method, so
                        // the caller gets no callback.
                        if(EmptyUtils.isNotEmpty(data) &&EmptyUtils.isNotEmpty(data.data)){
                            UserInfo userInfo=data.data;
                            userInfo.user_token=token;
                            onUserInfoListener.getUserInfoSuccess(userInfo);
                        }
                    }

                    @Override
                    public void onError(BaseBean<UserInfo> data) {
                        onUserInfoListener.getUserInfoError();
                    }
                });
    }
    /**
     * Same request as above, but the results go to the given listener rather than the field, which
     * suits callers built with the context-only constructor.
     */
    public void getUserInfo(String token,OnUserInfoListener listener){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(token),
                new HttpSubscriber<UserInfo>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> data) {
                        if(EmptyUtils.isNotEmpty(data) &&EmptyUtils.isNotEmpty(data.data)){
                            UserInfo userInfo=data.data;
                            userInfo.user_token=token;
                            listener.getUserInfoSuccess(userInfo);
                        }
                    }

                    @Override
                    public void onError(BaseBean<UserInfo> data) {
                        listener.getUserInfoError();
                    }
                });
    }

    public UserInfoPresenter(Context context) {
        super(context);
    }

    public interface OnUserInfoListener{
        void getUserInfoSuccess(UserInfo userInfo);
        void getUserInfoError();
    }
}
