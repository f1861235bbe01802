/*
 * Loads a service's detail, marks it as collected or removes that mark, and pages its comments,
 * forwarding each outcome to a listener. Detail and collection requests use HttpSubscriber through
 * the inherited doActivitySubscribe. Comments use a plain RxJava Observer and read the status code
 * from the response itself. collection and CancleCollection call the same likeOrCollection
 * endpoint and differ only in status, 1 versus 2. A constructor fills at most one of four public
 * listener fields, while the four-argument getServiceDetail takes its listener per call instead.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceDetailInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InquiryServiceDetailPresenter extends BaseNetPresenter {

    /**
     * All four start null. A method reporting to one of them needs it set by the matching
     * constructor or by assignment.
     */
    public OnServiceDetailListener onServiceDetailListener;
    public OnCollectListener onCollectListener;
    public OnCancleCollectListener onCancleCollectListener;
    public OnCommentListener onCommentListener;

    public InquiryServiceDetailPresenter(Context context) {
        super(context);
    }

    public InquiryServiceDetailPresenter(Context context, OnServiceDetailListener onServiceDetailListener) {
        super(context);
        this.onServiceDetailListener = onServiceDetailListener;
    }

    public InquiryServiceDetailPresenter(Context context, OnCollectListener onCollectListener) {
        super(context);
        this.onCollectListener = onCollectListener;
    }

    public InquiryServiceDetailPresenter(Context context, OnCancleCollectListener onCancleCollectListener) {
        super(context);
        this.onCancleCollectListener = onCancleCollectListener;
    }

    public InquiryServiceDetailPresenter(Context context, OnCommentListener onCommentListener) {
        super(context);
        this.onCommentListener = onCommentListener;
    }

    /**
     * The request is sent without a token, and userId goes in the map only when EmptyUtils judges
     * it not empty. With an empty userId, the map holds only id.
     */
    public void getServiceDetail(String id, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        if (EmptyUtils.isNotEmpty(userId)) {
            params.put("userId", userId);
        }
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetServiceDetail(params),
                new HttpSubscriber<InjuryServiceDetailInfo>(context, false) {
                    @Override
                    public void onError(BaseBean<InjuryServiceDetailInfo> bean) {
                        onServiceDetailListener.getServiceDetailError();
                    }

                    @Override
                    public void onSuccess(BaseBean<InjuryServiceDetailInfo> bean) {
                        onServiceDetailListener.getServiceDetailSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * Same request and parameters as the two-argument overload, but results go to the passed
     * listener instead of onServiceDetailListener. It therefore works on an instance built by any
     * constructor.
     */
    public void getServiceDetail(String id, String userId, String token, OnServiceDetailListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        if (EmptyUtils.isNotEmpty(userId)) {
            params.put("userId", userId);
        }
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetServiceDetail(params),
                new HttpSubscriber<InjuryServiceDetailInfo>(context, false) {
                    @Override
                    public void onError(BaseBean<InjuryServiceDetailInfo> bean) {
                        listener.getServiceDetailError();
                    }

                    @Override
                    public void onSuccess(BaseBean<InjuryServiceDetailInfo> bean) {
                        listener.getServiceDetailSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * status 1 sets the collection and type is 2, the same as in CancleCollection. The subscriber
     * is built with the passed activity rather than the presenter's own context.
     */
    public void collection(String joinId, String joinType, String token, Context activity) {

        Map<String, Object> params = new HashMap();
        params.put("joinId", joinId);
        params.put("joinType", joinType);
        params.put("status", 1);
        params.put("type", 2);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).likeOrCollection(params, token),
                new HttpSubscriber<NULLBean>(activity, false) {
                    @Override
                    public void onError(BaseBean<NULLBean> bean) {
                        onCollectListener.getCollectionErr();
                    }

                    @Override
                    public void onSuccess(BaseBean<NULLBean> bean) {
                        onCollectListener.getCollectionSuccess();
                    }
                }
        );
    }

    /**
     * Mirrors collection with status 2. Results go to onCancleCollectListener, a different field
     * from collection's, so an instance built for collecting must also be given this listener to
     * handle cancellation.
     */
    public void CancleCollection(String joinId, String joinType, String token, Context activity) {

        Map<String, Object> params = new HashMap();
        params.put("joinId", joinId);
        params.put("joinType", joinType);
        params.put("status", 2);
        params.put("type", 2);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).likeOrCollection(params, token),
                new HttpSubscriber<NULLBean>(activity, false) {
                    @Override
                    public void onError(BaseBean<NULLBean> bean) {
                        onCancleCollectListener.getCancleCollectionErr();
                    }

                    @Override
                    public void onSuccess(BaseBean<NULLBean> bean) {
                        onCancleCollectListener.getCancleCollectionSuccess();
                    }
                }
        );
    }

    /**
     * Same parameters as InjuryShopDetailPresenter.getComments: type 1 and pageSize 10 are fixed,
     * while page, showType, joinId and joinType come from the caller. The whole CommonComments
     * object goes to the listener.
     */
    public void getComments(String token, Context activity, String joinId, String joinType, int pageNumber, String showType) {
        Map<String, Object> params = new HashMap();
        params.put("joinId", joinId);
        params.put("joinType", joinType);
        params.put("type", 1);
        params.put("pageNum", pageNumber);
        params.put("pageSize", 10);
        params.put("showType", showType);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).getCommonComments(params, token),
                new Observer<CommonComments>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonComments bean) {
                        // A null response or an empty code triggers neither callback.
                        if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.code)) {
                            // Only 200 is a success. 401 and any other code are reported through
                            // getCommentError.
                            switch (bean.code) {
                                case 200:
                                    onCommentListener.getCommentSuccess(bean);
                                    break;
                                case 401:
                                    onCommentListener.getCommentError();
                                    break;
                                default:
                                    onCommentListener.getCommentError();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCommentListener.getCommentError();
                    }

                    @Override
                    public void onComplete() {

                    }
                }

        );
    }

    /**
     * Used both through the onServiceDetailListener field and as the per-call argument of the
     * four-argument getServiceDetail.
     */
    public interface OnServiceDetailListener {
        void getServiceDetailSuccess(InjuryServiceDetailInfo injuryServiceDetailInfo);

        void getServiceDetailError();
    }

    /**
     * Collecting and cancelling have separate listener types so each result reaches its own
     * handler. Neither error callback carries a cause.
     */
    public interface OnCollectListener {
        void getCollectionSuccess();

        void getCollectionErr();
    }

    public interface OnCancleCollectListener {
        void getCancleCollectionSuccess();

        void getCancleCollectionErr();
    }

    public interface OnCommentListener{
        void getCommentSuccess(CommonComments commonComments);

        void getCommentError();
    }
}
