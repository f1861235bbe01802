/*
 * Fetches the current user's application status with the given token and passes the outcome to the
 * listener supplied for that call. Success forwards data.getData() unchanged and errors call
 * getApplyStatusError.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyStausInfo;

public class PostStatePresenter extends BaseNetPresenter {

    public PostStatePresenter(Context context) {
        super(context);
    }
    public void  getApplyStatus(String token,OnApplyStatusListener listener){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetApplyStatus(token), new HttpSubscriber<MyCenterApplyStausInfo>(context, false) {
            @Override
            public void onError(BaseBean<MyCenterApplyStausInfo> data) {
                listener.getApplyStatusError();
            }

            @Override
            public void onSuccess(BaseBean<MyCenterApplyStausInfo> data) {
                // No emptiness check is done here, so the listener must handle whatever getData()
                // returns.
                listener.getApplyStatusSuccess(data.getData());
            }
        });
    }
    public interface OnApplyStatusListener{
        void getApplyStatusSuccess(MyCenterApplyStausInfo status);
        void getApplyStatusError();
    }
}
