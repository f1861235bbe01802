/*
 * Fetches chat information for an id and token, and hands the ChatInfo payload to a listener
 * passed with each call rather than kept in a field.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.work.model.ChatInfo;

public class InquiryDoctorDetailChatInfoPresenter extends BaseNetPresenter {

    public InquiryDoctorDetailChatInfoPresenter(Context context) {
        super(context);
    }

    /**
     * The listener is captured by the anonymous subscriber, so each call can report to a different
     * listener.
     */
    public void getDoctorDetail(String id, String token, OnChatInfoListener listener) {
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).getChatInfo(id, token),
                new HttpSubscriber<ChatInfo>(context,false) {
                    @Override
                    public void onError(BaseBean<ChatInfo> bean) {

                    }

                    @Override
                    public void onSuccess(BaseBean<ChatInfo> bean) {
                        listener.getChatInfoSuccess(bean.getData());
                    }
                }
        );
    }

    public interface OnChatInfoListener {
        void getChatInfoSuccess(ChatInfo chatInfo);
    }
}
