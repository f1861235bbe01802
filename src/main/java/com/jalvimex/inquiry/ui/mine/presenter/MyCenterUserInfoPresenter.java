/*
 * Loads the current user's profile and saves avatar or nickname edits, reporting outcomes to a
 * view or to per-call listeners. getUserInfo reports to the MyCenterUserInfoView given at
 * construction; the two change methods each take their own listener. Both change methods post the
 * same three fields to the same endpoint, so a caller changing one field must also pass the
 * current values of the other two.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.MyCenterUserInfoView;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class MyCenterUserInfoPresenter extends BaseNetPresenter {

    /**
     * Receives only getUserInfo results; the change methods never touch it.
     */
    public MyCenterUserInfoView iview;

    public MyCenterUserInfoPresenter(Context activity,MyCenterUserInfoView work) {
        super(activity);
        this.iview = work;
    }



    public void getUserInfo(String token) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(token),
                new HttpSubscriber<UserInfo>(context, false) {

                    @Override
                    public void onError(BaseBean<UserInfo> bean) {
                        iview.getUserInfoError();
                    }

                    @Override
                    public void onSuccess(BaseBean<UserInfo> bean) {
                        // A successful reply with a null bean or null data triggers no callback at
                        // all, neither success nor error, so the view gets no signal in that case.
                        if (EmptyUtils.isNotNull(bean) && EmptyUtils.isNotNull(bean.data)) {
                            iview.getUserInfoSuccess(bean.getData());
                        }

                    }
                });
    }

    public interface OnChangeUserAvaralListener {
        void changeUserAvaralSuccess(String avaral);

        void changeUserAvaralError();
    }

    public interface OnChangeUserNameListener {
        void changeUserNameSuccess(String userName);

        void changeUserNameError();
    }


    /**
     * aral is the new avatar value; on success it is echoed back to the listener rather than read
     * from the server reply.
     */
    public void changeUserAvaral(String aral,String userName,String phone, String token, OnChangeUserAvaralListener onChangeUserAvaralListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", aral);
        params.put("nickName", userName);
        params.put("phonenumber", phone);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterChangeUserInfo(params, token),
                new HttpSubscriber<String>(context, false) {

                    @Override
                    public void onError(BaseBean<String> bean) {
                        // No detail from the bean is passed on, so the listener cannot tell
                        // failures apart.
                        onChangeUserAvaralListener.changeUserAvaralError();
                    }

                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        onChangeUserAvaralListener.changeUserAvaralSuccess(aral);
                    }
                });
    }
    /**
     * Same request as changeUserAvaral; the two differ only in which listener is called and which
     * argument it echoes, here userName.
     */
    public void changeUserNickName(String aral,String userName,String phone, String token, OnChangeUserNameListener onChangeUserNameListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", aral);
        params.put("nickName", userName);
        params.put("phonenumber", phone);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterChangeUserInfo(params, token),
                new HttpSubscriber<String>(context, false) {

                    @Override
                    public void onError(BaseBean<String> bean) {
                        onChangeUserNameListener.changeUserNameError();
                    }

                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        // userName is echoed from the argument, so the listener sees the requested
                        // name, not a value confirmed by the reply.
                        onChangeUserNameListener.changeUserNameSuccess(userName);
                    }
                });
    }
}
