/*
 * Binds an invite code to a user and reports success or failure. bindVertifyCode sends both values
 * through the activity-scoped subscribe helper of BaseNetPresenter. The HttpSubscriber result is
 * forwarded to onBindVertifyCodeListener with no data attached.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

public class MyInviteCodePresenter extends BaseNetPresenter {
    /**
     * Set only by the two-argument constructor; both callbacks dereference it without a check, so
     * it must be set before bindVertifyCode is called.
     */
    public OnBindVertifyCodeListener onBindVertifyCodeListener;

    public MyInviteCodePresenter(Context context) {
        super(context);
    }

    public MyInviteCodePresenter(Context context, OnBindVertifyCodeListener onReloadUpdateImageListener) {
        super(context);
        this.onBindVertifyCodeListener = onReloadUpdateImageListener;
    }

    public interface OnBindVertifyCodeListener {
        void getBindVertifyCodeSuccess();

        void getBindVertifyCodeError();
    }

    public void bindVertifyCode(String userId, String inviteCode) {


        // userId and inviteCode are passed to the service call as they are, with no map and no
        // token.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterBindVertifyCode(userId, inviteCode), new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean response) {
                onBindVertifyCodeListener.getBindVertifyCodeSuccess();
            }

            @Override
            public void onError(BaseBean response) {
                onBindVertifyCodeListener.getBindVertifyCodeError();
            }
        });
    }

}
