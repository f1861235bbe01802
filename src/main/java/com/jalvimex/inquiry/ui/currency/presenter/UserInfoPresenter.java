/*
 * Fetches a user's circle list, circle profile and IM sign info, and reports each result through a
 * listener interface. Circle list and profile results go to listener fields set by the matching
 * constructor. The sign listener is passed in with each call instead. Each request is started
 * through doActivitySubscribe from the base presenter. A 401 code on the circle list also opens a
 * re-login popup before the error callback runs.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.CircleUserInfo;
import com.jalvimex.inquiry.ui.currency.model.UserSignInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class UserInfoPresenter extends BaseNetPresenter {

    /**
     * Only the constructor taking this listener sets it, and getCircleList calls it without a null
     * check, so that constructor must be used before requesting the list.
     */
    public OnCircleListListener onCircleListListener;
    /**
     * Set only by the constructor taking it; getCircleUserInfo calls it on both success and error.
     */
    public OnCircleUserInfoListener onCircleUserInfoListener;

    public UserInfoPresenter(Context context) {
        super(context);
    }

    public UserInfoPresenter(Context context, OnCircleListListener onCircleListListener) {
        super(context);
        this.onCircleListListener = onCircleListListener;
    }

    public UserInfoPresenter(Context context, OnCircleUserInfoListener onCircleUserInfoListener) {
        super(context);
        this.onCircleUserInfoListener = onCircleUserInfoListener;
    }

    /**
     * Requests one page of ten entries with type fixed at 2; page is passed through unchanged as
     * pageNum.
     */
    public void getCircleList(int page,String userId,String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("type", 2);
        map.put("userId", userId);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).circleList(map,token), new Observer<CircleInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CircleInfo o) {
                // Exactly one callback fires per response. Code 200 is success, 401 shows the
                // login dialog and then reports an error, and any other code or an empty response
                // reports an error.
                if (EmptyUtils.isNotEmpty(o) && o.code == 200) {
                    onCircleListListener.getCircleListSuccess(o);
                } else if (EmptyUtils.isNotEmpty(o) && o.code == 401) {
                    displayLoginDialog();
                    onCircleListListener.getCircleListError();
                } else {
                    onCircleListListener.getCircleListError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors also end in getCircleListError, so the listener sees the same
                // error callback for a failed call as for a bad code.
                onCircleListListener.getCircleListError();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getCircleUserInfo(String userId,String token){
        // HttpSubscriber splits the response into onSuccess and onError; only the unwrapped data
        // reaches the listener on success.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getCircleUserInfo(userId,token),
                new HttpSubscriber<CircleUserInfo>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<CircleUserInfo> responseBean) {
                        onCircleUserInfoListener.getCircleUserInfoSuccess(responseBean.getData());
                    }

                    @Override
                    public void onError(BaseBean<CircleUserInfo> responseBean) {
                        onCircleUserInfoListener.getCircleUserInfoError();
                    }
                });
    }

    /**
     * Unlike the other requests, the listener arrives with the call and the subscriber captures
     * it, so no field has to be set first.
     */
    public void getUserSign(String userId, OnUserSignListener onUserSignListener){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getImUserSign(userId), new HttpSubscriber<UserSignInfo>(context,false) {
            @Override
            public void onError(BaseBean<UserSignInfo> responseBean) {
                onUserSignListener.getUserSignError();
            }

            @Override
            public void onSuccess(BaseBean<UserSignInfo> responseBean) {
                onUserSignListener.getUserSignSuccess(responseBean.getData());
            }
        });
    }

    public interface OnCircleUserInfoListener{
        void getCircleUserInfoSuccess(CircleUserInfo circleUserInfo);
        void getCircleUserInfoError();
    }

    public interface OnUserSignListener{
        void getUserSignSuccess(UserSignInfo userSignInfo);
        void getUserSignError();
    }

    public interface OnCircleListListener {
        void getCircleListSuccess(CircleInfo circleInfo);
        void getCircleListError();
    }

    /**
     * Shows nothing when context is empty. The confirm action does nothing, so the popup only
     * tells the user the login expired and asks them to log in again.
     */
    private void displayLoginDialog(){
        if(EmptyUtils.isEmpty(context))
            return;
        new XPopup.Builder(context).asConfirm("登录失效,请重新登录", "",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }).show();
    }


}
