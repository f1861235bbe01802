/*
 * Fetches the detail of one reservable injury service by id and hands it to the listener given at
 * construction. getDetail and getDetail2 send the same request and route results the same way.
 * They differ only in the boolean passed to HttpSubscriber, which is true in the first and false
 * in the second.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo;

public class InjuryReserveServicePresenter extends BaseNetPresenter {
    /**
     * Set only by the two-argument constructor, and the callbacks in both methods call it without
     * a null check.
     */
    public OnServiceDetailLIstener onServiceDetailLIstener;
    public interface OnServiceDetailLIstener{
        void getServiceDetailSuccess(InjuryReserveServiceDetailInfo detail);
        void getServiceDetailError();
    }
    public InjuryReserveServicePresenter(Context context, OnServiceDetailLIstener onServiceDetailLIstener) {
        super(context);
        this.onServiceDetailLIstener = onServiceDetailLIstener;
    }

    /**
     * Leaves the listener null, so assign onServiceDetailLIstener before either getDetail method
     * gets a response.
     */
    public InjuryReserveServicePresenter(Context context) {
        super(context);
    }


    public void getDetail(String ServiceId, String token){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).injuryGetReserviceServiceDetail(ServiceId,token),
                new HttpSubscriber<InjuryReserveServiceDetailInfo>(context, true) {
                    @Override
                    public void onSuccess(BaseBean<InjuryReserveServiceDetailInfo> data) {
                        // Passes getData through as it is, with no check made on it here.
                        onServiceDetailLIstener.getServiceDetailSuccess(data.getData());
                    }

                    @Override
                    public void onError(BaseBean<InjuryReserveServiceDetailInfo> data) {
                            onServiceDetailLIstener.getServiceDetailError();
                    }
                });
    }

    /**
     * Use this variant where the false subscriber flag is wanted; the request and callbacks match
     * getDetail.
     */
    public void getDetail2(String ServiceId, String token){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).injuryGetReserviceServiceDetail(ServiceId,token),
                new HttpSubscriber<InjuryReserveServiceDetailInfo>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<InjuryReserveServiceDetailInfo> data) {
                        onServiceDetailLIstener.getServiceDetailSuccess(data.getData());
                    }

                    @Override
                    public void onError(BaseBean<InjuryReserveServiceDetailInfo> data) {
                        onServiceDetailLIstener.getServiceDetailError();
                    }
                });
    }
}
