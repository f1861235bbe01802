/*
 * Mirrors chat messages to the server and ends a session through the settlement endpoint. The two
 * sync methods share one endpoint and are told apart by a status value and by which content key
 * they fill. Their results are ignored, so they are fire-and-forget. Only injuryImOver reports
 * back, through a listener passed with each call.
 */
package com.jalvimex.inquiry.ui.chat.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import java.util.HashMap;
import java.util.Map;

public class MessageSycPresenter extends BaseNetPresenter {

    /**
     * Callback used only by injuryImOver.
     */
    public interface OnOverImListener {
        void overImError();

        void overImSuccess();
    }

    public MessageSycPresenter(Context context) {
        super(context);
    }

    /**
     * Status 1 marks a message the user sent; the text goes in "userContent". Note the mapping as
     * written: the jobId argument goes under "userId", and the userId argument goes under
     * "otherParty".
     */
    public void sycSelfSendMessage(String message, String jobId, String userId, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("userContent", message);
        params.put("userId", jobId);
        params.put("status", 1);

        params.put("otherParty", userId);

        doSubscribe(HttpClientApi.getService(RequestApi.class).messageSyc(params, token), new HttpSubscriber<String>(context, false) {

            // Both outcomes are ignored; a failed sync is not retried or reported.
            @Override
            public void onError(BaseBean<String> baseBean) {

            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {

            }

        });

    }

    /**
     * Status 2 marks a message from the other party; the text goes in "otherPartyContent". No
     * "userId" key is sent, only "otherParty".
     */
    public void sycDoctorSendMessage(String message, String userId, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("otherPartyContent", message);
        params.put("otherParty", userId);
        params.put("status", 2);

        doSubscribe(HttpClientApi.getService(RequestApi.class).messageSyc(params, token), new HttpSubscriber<String>(context, false) {

            @Override
            public void onError(BaseBean<String> baseBean) {

            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {

            }

        });

    }

    /**
     * Calls the same injuryOver endpoint as MediaCommentPresenter.injuryOver, but sends only
     * medicalSettlementId, with no stars.
     */
    public void injuryImOver(String wztsId, String token, OnOverImListener listener) {

        Map<String, Object> params = new HashMap<>();
        params.put("medicalSettlementId", wztsId);

        doSubscribe(HttpClientApi.getService(RequestApi.class).injuryOver(params, token), new HttpSubscriber<String>(context, false) {

            @Override
            public void onError(BaseBean<String> baseBean) {
                listener.overImError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                listener.overImSuccess();
            }

        });

    }

}
