/*
 * Fetches the HeHua summary for the current token and passes it to a MyCenterHeHuaChiView.
 * getHeHuaChiInfo sends a RequestApi call through doActivitySubscribe. The HttpSubscriber calls
 * the view's success method with the returned data, or its error method on failure.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.MyCenterHeHuaChiView;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaInfo;

public class MyCenterHeHuaChiPresenter extends BaseNetPresenter {
    public MyCenterHeHuaChiView view;
    public MyCenterHeHuaChiPresenter(Context context,MyCenterHeHuaChiView view) {
        super(context);
        this.view=view;
    }

    /**
     * No paging or other parameters are sent; the token is the only argument to the request.
     */
    public void getHeHuaChiInfo(String token){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetHeHuaInfo(token),
                new HttpSubscriber<MyCenterHeHuaInfo>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<MyCenterHeHuaInfo> t) {
                        view.getHeHuaChiInfoSuccess(t.getData());
                    }
                    @Override
                    public void onError(BaseBean<MyCenterHeHuaInfo> t) {
                        view.getHeHuaChiInfoError();
                    }
                });
    }
}
