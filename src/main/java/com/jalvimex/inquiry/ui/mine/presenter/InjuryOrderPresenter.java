/*
 * Loads the details of one injury order by id and token, and passes the result or the failure to a
 * listener supplied with each call. The request runs through the inherited doFragmentSubscribe,
 * using the fragment that was handed to the base class at construction.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.InjuryOrderDetailInfo;

public class InjuryOrderPresenter extends BaseFragmentNetPresenter {

    public InjuryOrderPresenter(Context context, BaseFragment mFragment) {
        super(context, mFragment);
    }

    public interface OnOrderDetailInfoListener{
        void getOrderDetailSuccess(InjuryOrderDetailInfo data);

        void getOrderDetailError();
    }

    /**
     * Because the listener comes with each call, one presenter can serve several lookups. On
     * success, baseBean.getData() is handed over without any check.
     */
    public void getOrderDetail(String orderId,String token, OnOrderDetailInfoListener listener){
        HttpSubscriber<InjuryOrderDetailInfo> subscriber = new HttpSubscriber<InjuryOrderDetailInfo>(context, false) {

            @Override
            public void onError(BaseBean<InjuryOrderDetailInfo> baseBean) {
                listener.getOrderDetailError();
            }

            @Override
            public void onSuccess(BaseBean<InjuryOrderDetailInfo> baseBean) {
                listener.getOrderDetailSuccess(baseBean.getData());
            }
        };
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterInjuryOrderDetail(orderId,token), subscriber);
    }
}
