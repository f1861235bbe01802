/*
 * Loads the user's VIP meal list for an activity screen, with the same listener contract as the
 * fragment version but built on BaseNetPresenter from a context alone. The one-argument
 * getMyVipPackage reports to the listener stored by the constructor and subscribes through
 * doSubscribe. The two-argument overload reports to the listener passed in and subscribes through
 * doActivitySubscribe. Both send myCenterVipMeal with the given type.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.VipMealBean;

import app.ui.util.EmptyUtils;

import java.util.List;

/**
 * 说明：我的套餐(activity页面可用)
 */
public class VipPackagePresenter1 extends BaseNetPresenter {
    public OnVipPackageInfoListener onUserInfoListener;
    public interface OnVipPackageInfoListener{
        void getVipPackageSuccess(List<VipMealBean> rs);
        void getVipPackageError();
    }

    public VipPackagePresenter1(Context context, OnVipPackageInfoListener onUserInfoListener) {
        super(context);
        this.onUserInfoListener = onUserInfoListener;
    }

    public void getMyVipPackage(String type){
        // This overload subscribes with doSubscribe, while the two-argument one uses
        // doActivitySubscribe, so the two paths go through different base-class methods and a
        // change to one does not carry over to the other.
        doSubscribe(HttpClientApi.getService(RequestApi.class).myCenterVipMeal(type), new HttpSubscriber<List<VipMealBean>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<VipMealBean>> bean) {
                // Success reaches the listener only when the bean and its data pass
                // EmptyUtils.isNotEmpty; a response failing the check calls no callback at all.
                if (EmptyUtils.isNotEmpty(bean)&&EmptyUtils.isNotEmpty(bean.getData()))
                onUserInfoListener.getVipPackageSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<VipMealBean>> bean) {
                onUserInfoListener.getVipPackageError();
            }
        });
    }
    public void getMyVipPackage(String type, OnVipPackageInfoListener listener){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterVipMeal(type), new HttpSubscriber<List<VipMealBean>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<VipMealBean>> bean) {
                if (EmptyUtils.isNotEmpty(bean)&&EmptyUtils.isNotEmpty(bean.getData()))
                    listener.getVipPackageSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<VipMealBean>> bean) {
                // The passed listener must be non-null, since the error path calls it directly.
                listener.getVipPackageError();
            }
        });
    }
}
