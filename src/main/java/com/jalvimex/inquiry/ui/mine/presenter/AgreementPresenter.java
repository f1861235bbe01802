/*
 * Fetches text documents from the single endpoint myCentergetAllProtocol, each chosen by a type
 * code string, and routes the ProtocolInfo result to a listener. Three fixed-code methods report
 * to the AgreementView, and getAbousUs reports to OnAboutUsInfoListener. getCommonTextInfo takes
 * the code from the caller and reports to an OnCommonInfoListener, either the field or one passed
 * in. Each constructor fills at most one listener field, so an instance serves only the methods
 * that use that field.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.AgreementView;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;

import app.ui.util.EmptyUtils;

public class AgreementPresenter extends BaseNetPresenter {
    /**
     * Each constructor sets at most one of these fields, and the others stay null.
     */
    public AgreementView iview;
    public OnAboutUsInfoListener onAboutUsInfoListener;
    public OnCommonInfoListener onCommonInfoListener;

    public AgreementPresenter(Context context, AgreementView iview) {
        super(context);
        this.iview = iview;
    }

    public AgreementPresenter(Context context, OnAboutUsInfoListener onAboutUsInfoListener) {
        super(context);
        this.onAboutUsInfoListener = onAboutUsInfoListener;
    }

    public AgreementPresenter(Context context, OnCommonInfoListener onCommonInfoListener) {
        super(context);
        this.onCommonInfoListener = onCommonInfoListener;
    }

    public AgreementPresenter(Context context) {
        super(context);
    }


    public interface OnCommonInfoListener {
        void getCommonInfoSuccess(ProtocolInfo data);

        void getCommonInfoError();
    }

    public interface OnAboutUsInfoListener {
        void getAboutUsInfoSuccess(ProtocolInfo data);

        void getAboutUsInfoError();
    }

    /**
     * Shares getServiceAgreementSuccess and getServiceAgreementError with getUserContactUs. The
     * second argument, 1, marks this document so the view can tell the two results apart.
     */
    public void getUserServiceAgreement() {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCentergetAllProtocol("YH-YHSZ"), new HttpSubscriber<ProtocolInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ProtocolInfo> response) {
                iview.getServiceAgreementSuccess(response.getData(), 1);
            }

            @Override
            public void onError(BaseBean<ProtocolInfo> response) {
                iview.getServiceAgreementError();
            }
        });
    }

    /**
     * Uses its own success and error callbacks on the view, unlike the pair shared by the other
     * two view methods.
     */
    public void getUserPrivatePoily() {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCentergetAllProtocol("YH-YSZC"), new HttpSubscriber<ProtocolInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ProtocolInfo> response) {
                iview.getUserPrivatePoilySuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<ProtocolInfo> response) {
                iview.getUserPrivatePoilyError();
            }
        });
    }

    /**
     * Uses the same view callbacks as getUserServiceAgreement but passes 2, so a view handling
     * both must branch on that number.
     */
    public void getUserContactUs() {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCentergetAllProtocol("YH-LXWM"), new HttpSubscriber<ProtocolInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ProtocolInfo> response) {
                iview.getServiceAgreementSuccess(response.getData(), 2);
            }

            @Override
            public void onError(BaseBean<ProtocolInfo> response) {
                iview.getServiceAgreementError();
            }
        });
    }

    /**
     * Needs the OnAboutUsInfoListener constructor. The data is forwarded without an empty check.
     */
    public void getAbousUs() {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCentergetAllProtocol("YH-YGWM"), new HttpSubscriber<ProtocolInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ProtocolInfo> response) {
                onAboutUsInfoListener.getAboutUsInfoSuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<ProtocolInfo> response) {
                onAboutUsInfoListener.getAboutUsInfoError();
            }
        });
    }

    /**
     * Reads the listener field only when the response arrives, so whatever listener is set at that
     * moment is used. With no listener, both paths return quietly. Empty data also produces no
     * callback at all.
     */
    public void getCommonTextInfo(String type) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCentergetAllProtocol(type), new HttpSubscriber<ProtocolInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ProtocolInfo> response) {
                if (EmptyUtils.isEmpty(onCommonInfoListener)){
                    return;
                }
                if (EmptyUtils.isNotEmpty(response)&&EmptyUtils.isNotEmpty(response.getData())){
                    onCommonInfoListener.getCommonInfoSuccess(response.getData());
                }
            }

            @Override
            public void onError(BaseBean<ProtocolInfo> response) {
                if (EmptyUtils.isEmpty(onCommonInfoListener)){
                    return;
                }
                onCommonInfoListener.getCommonInfoError();
            }
        });
    }

    /**
     * Reports to the listener passed in instead of the field, so it works on any instance. Here
     * the data is forwarded without an empty check.
     */
    public void getCommonTextInfo(String type, OnCommonInfoListener listner) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCentergetAllProtocol(type), new HttpSubscriber<ProtocolInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ProtocolInfo> response) {
                listner.getCommonInfoSuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<ProtocolInfo> response) {
                listner.getCommonInfoError();
            }
        });
    }
}
