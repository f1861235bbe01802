/*
 * Loads a protocol or text entry of a given type and hands it to a listener supplied with each
 * call. getCommonTextInfo subscribes through the fragment-scoped helper of
 * BaseFragmentNetPresenter and maps the HttpSubscriber outcome onto OnCommonInfoListener.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;

public class MyCentertVipCenterTextPresenter extends BaseFragmentNetPresenter {

    public MyCentertVipCenterTextPresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    public interface OnCommonInfoListener {
        void getCommonInfoSuccess(ProtocolInfo protocolInfo);

        void getCommonInfoError();
    }

    public void getCommonTextInfo(String type, OnCommonInfoListener listener) {
        // The request carries only the type, with no token. The success path passes whatever
        // getData returns straight to the listener without checking it.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCentergetAllProtocol(type), new HttpSubscriber<ProtocolInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ProtocolInfo> response) {
                listener.getCommonInfoSuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<ProtocolInfo> response) {
                listener.getCommonInfoError();
            }
        });
    }
}
