/*
 * Fetches the user's coin data with one authorized request and forwards the outcome to an
 * OnMyCoinListInfoListener held in a field. Only the two-argument constructor sets that field, and
 * getMyCoinRecord's callbacks call it directly, so the presenter must be built with a listener
 * before the request is made.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCoinBean;

import app.ui.util.EmptyUtils;

public class MyCenterBuyCoinPresenter extends BaseNetPresenter {

    /**
     * Public, so it can also be assigned after construction; it stays null after the one-argument
     * constructor.
     */
    public OnMyCoinListInfoListener onMyCoinRecordInfoListener;

    public MyCenterBuyCoinPresenter(Context context) {
        super(context);
    }

    public MyCenterBuyCoinPresenter(Context context, OnMyCoinListInfoListener onMyCoinRecordInfoListener) {
        super(context);
        this.onMyCoinRecordInfoListener = onMyCoinRecordInfoListener;
    }

    /**
     * Requests the coin list with the given authorization value. Errors always go to
     * getMyCoinListError. A success reaches getMyCoinListSuccess only when both the response and
     * its data pass EmptyUtils.isNotEmpty; otherwise no callback fires and the caller hears
     * nothing.
     */
    public void getMyCoinRecord(String authorization){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterMyCoinList(authorization), new HttpSubscriber<MyCoinBean>(context,false) {
            @Override
            public void onError(BaseBean<MyCoinBean> baseBean) {
                   onMyCoinRecordInfoListener.getMyCoinListError();
            }

            @Override
            public void onSuccess(BaseBean<MyCoinBean> baseBean) {
                if(EmptyUtils.isNotEmpty(baseBean)&&EmptyUtils.isNotEmpty(baseBean.getData())){
                        onMyCoinRecordInfoListener.getMyCoinListSuccess(baseBean.getData());
                }
            }
        });
    }
    public interface OnMyCoinListInfoListener {
        void getMyCoinListSuccess(MyCoinBean myCoinRecordBean);

        void getMyCoinListError();
    }

}
