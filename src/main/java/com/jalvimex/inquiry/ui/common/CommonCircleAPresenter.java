/*
 * Backs list screens with like, follow, and collection toggles and with paged comment loading. The
 * three constructors each set a different receiver: a CommonCircleView, an OnCommentListener, or
 * an OnCancleCollectionListener. The other two stay null, so a method works only on a presenter
 * built with the receiver it reports to. Like and collection changes share the likeOrCollection
 * endpoint and are told apart by the type and status numbers. Follow changes go to the attention
 * endpoint. Every method except getComments hands the caller's position back unchanged on success.
 */
package com.jalvimex.inquiry.ui.common;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.iview.CommonCircleView;

import app.ui.util.EmptyUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import k.a.a.b.h_2;

public class CommonCircleAPresenter extends BaseNetPresenter {

    /**
     * Receives results from zan, cancleZan, attention, and cancleAttention; set only by the first
     * constructor.
     */
    public CommonCircleView view;

    /**
     * Receives getComments errors; set only by the second constructor.
     */
    public OnCommentListener onCommentListener;

    /**
     * Receives cancleCollection results; set only by the third constructor.
     */
    public OnCancleCollectionListener onCancleCollectionListener;

    public CommonCircleAPresenter(Context context, CommonCircleView view) {
        super(context);
        this.view = view;
    }

    public CommonCircleAPresenter(Context context, OnCommentListener onCommentListener) {
        super(context);
        this.onCommentListener = onCommentListener;
    }

    public CommonCircleAPresenter(Context context, OnCancleCollectionListener onCancleCollectionListener) {
        super(context);
        this.onCancleCollectionListener = onCancleCollectionListener;
    }

    /**
     * Sends status 1 and type 1. cancleZan keeps type 1 but sends status 2, and cancleCollection
     * sends type 2 with status 2. On success the view gets the same position back.
     */
    public void zan(String jobId, String joinType, int position, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("joinId", jobId);
        params.put("joinType", joinType);
        params.put("status", 1);
        params.put("type", 1);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(params, token), new HttpSubscriber<NULLBean>(context, false) {

            @Override
            public void onError(BaseBean<NULLBean> baseBean) {
                view.zanError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> baseBean) {
                view.zanSuccess(position);
            }

        });

    }

    public void cancleZan(String jobId, String joinType, int position, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("joinId", jobId);
        params.put("joinType", joinType);
        params.put("status", 2);
        params.put("type", 1);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(params, token), new HttpSubscriber<NULLBean>(context, false) {

            @Override
            public void onError(BaseBean<NULLBean> baseBean) {
                view.zanError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> baseBean) {
                view.cancleZanSuccess(position);
            }

        });

    }

    /**
     * The keys are the reverse of the like calls: "type" is fixed at 1, and the caller's type
     * string goes into "status". The context parameter shadows the field, so this subscriber is
     * built with the passed-in context.
     */
    public void attention(String followUserId, String type, String token, int position, Context context) {

        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", followUserId);
        params.put("type", 1);
        params.put("status", type);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).attention(params, token), new HttpSubscriber<NULLBean>(context, false) {

            @Override
            public void onError(BaseBean<NULLBean> baseBean) {
                view.attentionError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> baseBean) {
                view.attentionSuccess(position);
            }

        });

    }

    /**
     * Same as attention but with "type" fixed at 2. Both follow calls report failure through the
     * same attentionError.
     */
    public void cancleAttention(String followUserId, String type, int position, String token) {

        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", followUserId);
        params.put("type", 2);
        params.put("status", type);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).attention(params, token), new HttpSubscriber<NULLBean>(context, false) {

            @Override
            public void onError(BaseBean<NULLBean> baseBean) {
                view.attentionError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> baseBean) {
                view.cancleAttentionSuccess(position);
            }

        });

    }

    /**
     * orderId is sent as "joinId". Type 2 with status 2 separates this from cancleZan, which uses
     * type 1.
     */
    public void cancleCollection(String orderId, String joinType, String token, int position) {

        Map<String, Object> params = new HashMap<>();
        params.put("joinId", orderId);
        params.put("joinType", joinType);
        params.put("status", 2);
        params.put("type", 2);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(params, token), new HttpSubscriber<NULLBean>(context, false) {

            @Override
            public void onError(BaseBean<NULLBean> baseBean) {
                onCancleCollectionListener.cancleCollectionError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> baseBean) {
                onCancleCollectionListener.cancleCollectionSuccess(position);
            }

        });

    }


    /**
     * Optional values become keys only when EmptyUtils.isNotEmpty passes. parentId is sent as
     * "commentId" and userId as "businessId"; joinType, type, and showType are always sent, even
     * when null. The page size is fixed at 10. For example, page 2 with a null orderId gives
     * pageNum 2, pageSize 10, and no orderId key.
     */
    public void getComments(String token, Context context, String jobId, String joinType, String type, String parentId, int page, String orderId, String showType, String userId) {

        Map<String, Object> params = new HashMap<>();
        if (EmptyUtils.isNotEmpty(jobId))
            params.put("joinId", jobId);
        params.put("joinType", joinType);
        params.put("type", type);
        if (EmptyUtils.isNotEmpty(parentId)) params.put("commentId", parentId);
        params.put("pageNum", page);
        params.put("pageSize", 10);
        if (EmptyUtils.isNotEmpty(orderId)) params.put("orderId", orderId);
        params.put("showType", showType);
        if (EmptyUtils.isNotEmpty(userId)) params.put("businessId", userId);

        // A plain RxJava Observer is used here instead of HttpSubscriber, so the throwable arrives
        // directly in onError rather than as a BaseBean.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getCommonComments(params, token), new Observer<CommonComments>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommonComments commonComments) {
            }

            // Uses the field without a null check, so the presenter must come from the
            // OnCommentListener constructor.
            @Override
            public void onError(Throwable e) {
                onCommentListener.getCommentsError();
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Override
    public void updateImages1(List<File> temp) {

    }

    @Override
    public void updateImage(String path) {

    }

    @Override
    public void updateImageSingle(File file, h_2 progressListener) {

    }

    @Override
    public void updateImageSingle(File file) {

    }

    @Override
    public void updateImages(List<String> mList) {


    }


    public interface OnCommentListener {
        void getCommentsSuccess(CommonComments res);

        void getCommentsError();
    }

    /**
     * Receives the position passed to cancleCollection on success.
     */
    public interface OnCancleCollectionListener {
        void cancleCollectionSuccess(int position);

        void cancleCollectionError();
    }

    /**
     * Shows an XPopup confirm dialog whose text says the token has expired and asks the user to
     * log in again. Its confirm callback takes no action.
     */
    private void displayLoginDialog(Context context) {
        new XPopup.Builder(context)
                .asConfirm("token失效,请重新登录", "", new OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                    }
                })
                .show();
    }

}
