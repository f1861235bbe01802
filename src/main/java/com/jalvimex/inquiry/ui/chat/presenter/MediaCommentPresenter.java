/*
 * Sends medical-settlement requests that end a session, or rate it with stars, and fetches a
 * doctor detail record. The two settlement calls report to the stored OnMediaCommentListener
 * through the same pair of callbacks. The detail call instead takes its listener as an argument
 * for each call.
 */
package com.jalvimex.inquiry.ui.chat.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineDetail;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class MediaCommentPresenter extends BaseNetPresenter {

    /**
     * Set only by the two-argument constructor; otherwise null.
     */
    public OnMediaCommentListener onMediaCommentListener;

    public MediaCommentPresenter(Context context) {
        super(context);
    }

    public MediaCommentPresenter(Context context, OnMediaCommentListener onMediaCommentListener) {
        super(context);
        this.onMediaCommentListener = onMediaCommentListener;
    }

    /**
     * Posts medicalSettlementId and stars to injuryOver. The callbacks use the listener without a
     * null check, so it must have been set through the constructor.
     */
    public void injuryOver(String wztsSetinId, String star, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("medicalSettlementId", wztsSetinId);
        params.put("stars", star);

        doSubscribe(HttpClientApi.getService(RequestApi.class).injuryOver(params, token), new HttpSubscriber<String>(context, false) {

            @Override
            public void onError(BaseBean<String> baseBean) {
                onMediaCommentListener.onMediaOVerError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                onMediaCommentListener.onMediaOverSuccess();
            }

        });

    }


    /**
     * Sends the same two keys as injuryOver, but to injuryComment. It reports through the same
     * callbacks, so a listener shared by both calls cannot tell which one finished.
     */
    public void comment(String id, String stars, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("medicalSettlementId", id);
        params.put("stars", stars);

        doSubscribe(HttpClientApi.getService(RequestApi.class).injuryComment(params, token), new HttpSubscriber<String>(context, false) {

            @Override
            public void onError(BaseBean<String> baseBean) {
                // Null check: a presenter built without a listener still sends the comment and
                // ignores the outcome.
                if (EmptyUtils.isNull(onMediaCommentListener)) return;
                onMediaCommentListener.onMediaOVerError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if (EmptyUtils.isNull(onMediaCommentListener)) return;
                onMediaCommentListener.onMediaOverSuccess();
            }
        });

    }

    /**
     * The listener is passed in for this call only and is not stored. doctorId is sent as "id",
     * together with userId.
     */
    public void getDoctorDetail(String doctorId, String userId, String token, OnDoctorDetailInfoListener listener) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", doctorId);
        params.put("userId", userId);

        doSubscribe(HttpClientApi.getService(RequestApi.class).injuryGetMedicineDetail(params, token), new HttpSubscriber<InjuryMedicineDetail>(context, false) {

            @Override
            public void onError(BaseBean<InjuryMedicineDetail> baseBean) {
                listener.getDoctorDetailInfoError();
            }

            @Override
            public void onSuccess(BaseBean<InjuryMedicineDetail> baseBean) {
                // Only a null BaseBean is filtered out; getData() is forwarded even when it is
                // null.
                if (EmptyUtils.isNull(baseBean)) return;
                listener.getDoctorDetailInfoSuccess(baseBean.getData());
            }
        });

    }

    public interface OnMediaCommentListener {

        void onMediaOVerError();

        void onMediaOverSuccess();

    }

    public interface OnDoctorDetailInfoListener {

        void getDoctorDetailInfoError();

        void getDoctorDetailInfoSuccess(InjuryMedicineDetail info);

    }
}
