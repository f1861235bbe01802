/*
 * Loads the user's VIP meal list for a fragment screen and passes it to a listener. The presenter
 * is built from a context and a BaseFragment. Both getMyVipPackage overloads send the same
 * myCenterVipMeal request through doFragmentSubscribe. The one-argument overload reports to the
 * listener stored by the constructor; the two-argument overload reports to the listener given in
 * that call and ignores the stored one.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.VipMealBean;

import app.ui.util.EmptyUtils;

import java.util.List;

/**
 *
 *说明：我的套餐
 */
public class VipPackagePresenter extends BaseFragmentNetPresenter {
    public OnVipPackageInfoListener onUserInfoListener;
    public interface OnVipPackageInfoListener{
        void getVipPackageSuccess(List<VipMealBean> rs);
        void getVipPackageError();
    }

    /**
     * The fragment goes to the base class, which doFragmentSubscribe relies on; the listener is
     * kept for the one-argument getMyVipPackage.
     */
    public VipPackagePresenter(Context context, BaseFragment baseFragment, OnVipPackageInfoListener onUserInfoListener) {
        super(context, baseFragment);
        this.onUserInfoListener = onUserInfoListener;
    }

    public void getMyVipPackage(String type){
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterVipMeal(type), new HttpSubscriber<List<VipMealBean>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<VipMealBean>> bean) {
                // The list is forwarded only when the bean and the list pass
                // EmptyUtils.isNotEmpty, so a response failing that check triggers neither
                // getVipPackageSuccess nor getVipPackageError.
                if (EmptyUtils.isNotEmpty(bean)&&EmptyUtils.isNotEmpty(bean.getData()))
                onUserInfoListener.getVipPackageSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<VipMealBean>> bean) {
                onUserInfoListener.getVipPackageError();
            }
        });
    }
    /**
     * Uses the same request and checks as the overload above but reports to the passed listener,
     * which must be non-null.
     */
    public void getMyVipPackage(String type, OnVipPackageInfoListener listener){
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterVipMeal(type), new HttpSubscriber<List<VipMealBean>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<VipMealBean>> bean) {
                if (EmptyUtils.isNotEmpty(bean)&&EmptyUtils.isNotEmpty(bean.getData()))
                    listener.getVipPackageSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<VipMealBean>> bean) {
                listener.getVipPackageError();
            }
        });
    }
}
