/*
 * Fetches version-update info and cancels accounts through RequestApi, handing each reply to a
 * listener callback. The version lookup exists twice: getVersionInfo() reports to the listener
 * field set by the two-argument constructor, while getVersionInfo(listener) reports to the
 * listener it is given. Both send the fixed value "1" and skip the callback when EmptyUtils.isNull
 * finds no listener. Account cancellation takes its listener per call and calls it with no such
 * check.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.VersionInfo;

import app.ui.util.EmptyUtils;

public class MyCenterSettingPresenter extends BaseNetPresenter {

    /**
     * Read only by the no-argument getVersionInfo(); the one-argument constructor leaves it unset,
     * and that method's replies are then dropped by its guards.
     */
    public OnVersioInfoListener onVersioInfoListener;
    public MyCenterSettingPresenter(Context activity) {
        super(activity);
    }

    public MyCenterSettingPresenter(Context activity, OnVersioInfoListener onVersioInfoListener) {
        super(activity);
        this.onVersioInfoListener = onVersioInfoListener;
    }


    public void getVersionInfo(){
        // String.valueOf(1) yields the string "1", the only value either version lookup sends.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).MyCenterVersionUpdate(String.valueOf(1)),
                new HttpSubscriber<VersionInfo>(context, true) {
                    @Override
                    public void onError(BaseBean<VersionInfo> bean) {
                        if (EmptyUtils.isNull(onVersioInfoListener)){
                            return;
                        }
                        onVersioInfoListener.getVersionInfoError();
                    }

                    @Override
                    public void onSuccess(BaseBean<VersionInfo> bean) {
                        if (EmptyUtils.isNull(onVersioInfoListener)){
                            return;
                        }
                        // bean.getData() is passed on without a null check, unlike
                        // MyCenterUserInfoPresenter.getUserInfo.
                        onVersioInfoListener.getVersionInfoSuccess(bean.getData());
                    }
                });
    }

    public interface OnVersioInfoListener {
        void getVersionInfoSuccess(VersionInfo versionInfo);

        void getVersionInfoError();


    }

    /**
     * The parameter shadows the field, so the anonymous subscriber captures this argument; the
     * field is neither read nor changed.
     */
    public void getVersionInfo(OnVersioInfoListener onVersioInfoListener){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).MyCenterVersionUpdate(String.valueOf(1)),
                new HttpSubscriber<VersionInfo>(context, true) {
                    @Override
                    public void onError(BaseBean<VersionInfo> bean) {
                        if (EmptyUtils.isNull(onVersioInfoListener)){
                            return;
                        }
                        onVersioInfoListener.getVersionInfoError();
                    }

                    @Override
                    public void onSuccess(BaseBean<VersionInfo> bean) {
                        if (EmptyUtils.isNull(onVersioInfoListener)){
                            return;
                        }
                        onVersioInfoListener.getVersionInfoSuccess(bean.getData());
                    }
                });
    }
    //注销账号
    public void cancleAccount(String token,OnCancleAccountListener onCancleAccountListener){
        // Only the token is sent; on error the whole BaseBean reaches the listener for inspection,
        // while success carries no data.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).cancleAccount(token),
                new HttpSubscriber<String>(context, true) {
                    @Override
                    public void onError(BaseBean<String> bean) {
                        // A null onCancleAccountListener fails here and in onSuccess, since
                        // neither callback guards it.
                        onCancleAccountListener.getCancleAccountError(bean);
                    }

                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        onCancleAccountListener.getCancleAccountSuccess();
                    }
                });
    }

    public interface OnCancleAccountListener{
        void getCancleAccountSuccess();
        void getCancleAccountError(BaseBean bean);
    }
}
