/*
 * Fetches the services a doctor offers for the given service types and hands the parsed
 * YuyueServiceDoctorInfo to a ServiceInfoListener. The caller supplies the listener through the
 * two-argument constructor. It then calls getServiceInfo, and the result arrives later through one
 * of the two interface callbacks.
 */
package com.jalvimex.inquiry.ui.chat.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.chat.module.YuyueServiceDoctorInfo;

import app.ui.util.EmptyUtils;

public class ChatServiceYuYuePresenter extends BaseNetPresenter {

    /**
     * Stays null when the one-argument constructor is used; both callbacks check for null first,
     * so the request still runs and its result is dropped.
     */
    public ServiceInfoListener serviceInfoListener;

    public ChatServiceYuYuePresenter(Context context) {
        super(context);
    }

    public ChatServiceYuYuePresenter(Context context, ServiceInfoListener serviceInfoListener) {
        super(context);
        this.serviceInfoListener = serviceInfoListener;
    }


    /**
     * Unlike most sibling presenters, this sends no token. The two arguments are passed directly
     * to InjuryServiceInfoForDoctor.
     */
    public void getServiceInfo(String serviceTypes, String doctorId) {

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).InjuryServiceInfoForDoctor(serviceTypes, doctorId), new HttpSubscriber<YuyueServiceDoctorInfo>(context, false) {

            @Override
            public void onError(BaseBean<YuyueServiceDoctorInfo> baseBean) {
                if (EmptyUtils.isNull(serviceInfoListener)) return;
                serviceInfoListener.getServiceInfoError();
            }

            @Override
            public void onSuccess(BaseBean<YuyueServiceDoctorInfo> baseBean) {
                // A success whose body or data fails EmptyUtils.isNotEmpty reaches neither
                // callback, so the listener hears nothing in that case.
                if (EmptyUtils.isNotEmpty(baseBean) && EmptyUtils.isNotEmpty(baseBean.getData())) {
                    if (EmptyUtils.isNull(serviceInfoListener)) return;
                    serviceInfoListener.getServiceInfoSuccess(baseBean.getData());
                }
            }
        });

    }

    public interface ServiceInfoListener{
        void getServiceInfoError();
        void getServiceInfoSuccess(YuyueServiceDoctorInfo info);
    }

}
