/*
 * Loads a user's profile, that user's circle list page by page, and an IM signature for a user,
 * each reported through a listener. Each constructor fills at most one of the two listener fields,
 * while the signature listener is passed per call. The circle list is read with a plain Observer
 * so its status code can be checked here, and a 401 code also raises a login-expired prompt.
 */
package com.jalvimex.inquiry.ui.lore.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.CircleUserInfo;
import com.jalvimex.inquiry.ui.currency.model.UserSignInfo;

import app.ui.util.EmptyUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;

/**
 * 获取用户信息、圈子列表及签名
 */
public class UserInfoChatPresenter extends BaseFragmentNetPresenter {

    /**
     * Used only by getCircleUserInfo; it is set by the constructor taking
     * OnCircleUserInfoListener.
     */
    public OnCircleUserInfoListener onCircleUserInfoListener;
    /**
     * Used only by getCircleList; it is set by the constructor taking OnCircleListListener.
     */
    public OnCircleListListener onCircleListListener;
    public UserInfoChatPresenter(Context context, BaseFragment baseFragment, OnCircleUserInfoListener onCircleUserInfoListener) {
        super(context, baseFragment);
        this.onCircleUserInfoListener = onCircleUserInfoListener;
    }


    public UserInfoChatPresenter(Context context, BaseFragment baseFragment, OnCircleListListener onCircleListListener) {
        super(context, baseFragment);
        this.onCircleListListener = onCircleListListener;
    }


    public interface OnCircleUserInfoListener {
        void getCircleUserInfoSuccess(CircleUserInfo infoBean);

        void getCircleUserInfoError();
    }

    public interface OnCircleListListener {
        void getCircleListSuccess(CircleInfo circleInfo);

        void getCircleListError();
    }


    public interface OnUserSignListener {
        void getUserSignSuccess(UserSignInfo userSignInfo);

        void getUserSignError();
    }



    /**
     * Sets neither listener field, so only getUserSign can be used with an instance made this way.
     */
    public UserInfoChatPresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }


    /**
     * 获取用户信息
     */
    public void getCircleUserInfo(String userId, String token) {
        // Success hands response.getData() to the listener; any error calls getCircleUserInfoError
        // without details.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getCircleUserInfo(userId, token), new HttpSubscriber<CircleUserInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<CircleUserInfo> response) {
                onCircleUserInfoListener.getCircleUserInfoSuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<CircleUserInfo> response) {
                onCircleUserInfoListener.getCircleUserInfoError();
            }
        });
    }

    /**
     * 获取圈子列表，每页10条
     */
    public void getCircleList(int pageNum, String userId, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Page size is fixed at 10 and type at 2; only pageNum and userId come from the caller.
        map.put("pageSize", 10);
        map.put("type", 2);
        map.put("userId",userId);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).circleList(map, token), new Observer<CircleInfo>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request, such as a network error, ends here and is reported like any
                // other failure.
                onCircleListListener.getCircleListError();
            }

            @Override
            public void onNext(CircleInfo circleInfo) {
                // Code 200 counts as success. Code 401 first shows the login prompt and then
                // reports an error. Any other code, or an empty response, reports an error.
                if (EmptyUtils.isNotEmpty(circleInfo)){
                    if (circleInfo.code==200){
                        onCircleListListener.getCircleListSuccess(circleInfo);
                    }else if (circleInfo.code==401){
                        displayLoginDialog();
                        onCircleListListener.getCircleListError();
                    }else {
                        onCircleListListener.getCircleListError();
                    }
                }else{
                    onCircleListListener.getCircleListError();
                }
            }

            // The Disposable is not kept, so this call cannot be cancelled from here.
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            }
        });

    }

    /**
     * Shows a confirm popup telling the user the login has expired; it returns without showing
     * anything when context is empty.
     */
    private void displayLoginDialog() {

        if (EmptyUtils.isEmpty(context)){
            return;
        }
        // The confirm action does nothing, so the popup only closes; it does not start a new
        // login.
        new XPopup.Builder(context).asConfirm("登录失效,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }


    /**
     * 获取签名
     */
    public void getUserSign(String userId, OnUserSignListener onUserSignListener) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getImUserSign(userId), new HttpSubscriber<UserSignInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<UserSignInfo> response) {
                // onUserSignListener comes from this call, not from a field, so it works whichever
                // constructor built the presenter.
                onUserSignListener.getUserSignSuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<UserSignInfo> response) {
                onUserSignListener.getUserSignError();
            }
        });
    }


}
