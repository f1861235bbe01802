/*
 * Sends like, collection, follow and comment-list requests for circle content from a fragment.
 * Each request is passed to doFragmentSubscribe. Results go to one of three receivers: view,
 * onCommentListener or onCancleCollectionListener. Each constructor sets only one of them, so the
 * constructor chosen decides which methods can deliver results. The zan, cancleZan, attention and
 * cancleAttention methods report to view, cancleCollection to onCancleCollectionListener, and
 * getComments to onCommentListener. Each method that takes a position hands it back unchanged on
 * success, so the caller can update that list row.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.iview.CommonCircleView;

import app.ui.util.EmptyUtils;
import app.widget.popup.Popup;
import app.widget.popup.listener.ConfirmListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import k.a.a.b.h_2;

public class CommonCirclePresenter extends BaseFragmentNetPresenter {

    /**
     * Used only by getComments; set by the OnCommentListener constructor.
     */
    public OnCommentListener onCommentListener;
    /**
     * Receives like and follow results; set by the CommonCircleView constructor and null with the
     * other two constructors.
     */
    public CommonCircleView view;
    /**
     * Used only by cancleCollection; set by the third constructor.
     */
    public OnCancleCollectionListener onCancleCollectionListener;

    public CommonCirclePresenter(Context context, BaseFragment baseFragment, CommonCircleView view) {
        super(context, baseFragment);
        this.view = view;
    }

    public CommonCirclePresenter(Context context, BaseFragment baseFragment, OnCommentListener onCommentListener) {
        super(context, baseFragment);
        this.onCommentListener = onCommentListener;
    }

    public CommonCirclePresenter(Context context, BaseFragment baseFragment, OnCancleCollectionListener onCancleCollectionListener ) {
        super(context, baseFragment);
        this.onCancleCollectionListener = onCancleCollectionListener;
    }



    /**
     * 点赞
     * @param jionId
     * @param jionType
     * @param tag
     */
    public void zan(String jionId, String jionType, int position, String tag){
        // Sends the same endpoint as cancleZan and cancleCollection. Here status is 1 with type 1,
        // while cancleZan sends status 2 with type 1 and cancleCollection sends status 2 with type
        // 2.
        Map<String,Object> params = new HashMap<>();
        params.put("joinId",jionId);
        params.put("joinType",jionType);
        params.put("status",1);
        params.put("type",1);

        // On success the caller's position is returned through zanSuccess. An error calls zanError
        // with no position.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(params,tag), new HttpSubscriber<NULLBean>(context,false) {

            @Override
            public void onError(BaseBean<NULLBean> bean) {
                view.zanError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> bean) {
                view.zanSuccess(position);
            }
        });

    }

    /**
     * 取消点赞
     * @param jionId
     * @param jionType
     * @param tag
     */
    public void cancleZan(String jionId, String jionType,int position,String tag){
        // Same keys as zan, but status 2. The type stays 1, so it addresses the same kind of
        // record as zan.
        Map<String,Object> params = new HashMap<>();
        params.put("joinId",jionId);
        params.put("joinType",jionType);
        params.put("status",2);
        params.put("type",1);
        // Errors share zanError with zan. Only the success path tells the two requests apart,
        // through cancleZanSuccess.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(params,tag), new HttpSubscriber<NULLBean>(context,false) {

            @Override
            public void onError(BaseBean<NULLBean> bean) {
                view.zanError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> bean) {
                view.cancleZanSuccess(position);
            }
        });

    }

    /**
     * 取消收藏
     * @param jionId
     * @param jionType
     * @param tag
     */
    public void cancleCollection(String jionId, String jionType,String tag,int position){
        // Status 2 with type 2 marks this as the collection counterpart of cancleZan on the same
        // likeOrCollection endpoint.
        Map<String,Object> params = new HashMap<>();
        params.put("joinId",jionId);
        params.put("joinType",jionType);
        params.put("status",2);
        params.put("type",2);

        // Both outcomes go to onCancleCollectionListener, which only the third constructor sets.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(params,tag), new HttpSubscriber<NULLBean>(context,false) {

            @Override
            public void onError(BaseBean<NULLBean> bean) {
                onCancleCollectionListener.cancleCollectionError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> bean) {
                onCancleCollectionListener.cancleCollectionSuccess(position);

            }
        });

    }

    public void getComments(String tag, Context context, String joinId, String joinType, String type, String commentId, int pageNum, String orderId, String showType, String businessId) {

        // Page size is fixed at 10, and pageNum is sent as given. joinType, type and showType are
        // always put, even when null. joinId, commentId, orderId and businessId are added only
        // when non-empty.
        Map<String,Object> params = new HashMap<>();

        if(EmptyUtils.isNotEmpty(joinId))
        params.put("joinId",joinId);

        params.put("joinType",joinType);

        params.put("type",type);

        if(EmptyUtils.isNotEmpty(commentId))
        params.put("commentId",commentId);

        params.put("pageNum",pageNum);

        params.put("pageSize",10);

        if(EmptyUtils.isNotEmpty(orderId))
            params.put("orderId",orderId);

        params.put("showType",showType);

        if(EmptyUtils.isNotEmpty(businessId)){
            params.put("businessId",businessId);
        }

        // A plain RxJava Observer is used here instead of HttpSubscriber, so onError receives a
        // Throwable rather than a response bean. That error is forwarded as getCommentsError.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getCommonComments(params,tag), new Observer<CommonComments>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommonComments comments) {

            }

            @Override
            public void onError(Throwable e) {
                onCommentListener.getCommentsError();
            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void attention(String followUserId, String status, String tag, int position, Context context){

        // Sends type 1 with the caller's status to the attention endpoint. cancleAttention uses
        // the same keys with type 2.
        Map<String,Object> params = new HashMap<>();
        params.put("followUserId",followUserId);
        params.put("type",1);
        params.put("status",status);
        // The success callback returns the position through attentionSuccess. A failure calls
        // view.attentionError.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).attention(params,tag), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onError(BaseBean<NULLBean> bean) {
                view.attentionError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> bean) {
                view.attentionSuccess(position);
            }
        });
    }

    public void cancleAttention(String followUserId, String status,int position,String tag){

        // Type 2 separates this from attention; the status string is passed through unchanged.
        Map<String,Object> params = new HashMap<>();
        params.put("followUserId",followUserId);
        params.put("type",2);
        params.put("status",status);
        // Errors share attentionError with attention, so only the success callback tells the two
        // requests apart.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).attention(params,tag), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onError(BaseBean<NULLBean> bean) {
                view.attentionError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> bean) {
                view.cancleAttentionSuccess(position);
            }
        });
    }

    /**
     * Result callbacks for getComments, held in onCommentListener.
     */
    public interface OnCommentListener{
        void getCommentsSuccess(CommonComments comments);

        void getCommentsError();

    }

    /**
     * Result callbacks for cancleCollection. Success returns the row position passed to the
     * request.
     */
    public interface OnCancleCollectionListener{
        void cancleCollectionSuccess(int position);
        void cancleCollectionError();
    }

    private void displayLoginDialog(Context context){
        new Popup.ConfirmDialog(context).confirm("token失效,请重新登录", "", new ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }


    public void updateImageSingle(File file) {


    }


    public void updateImageSingle(File file, h_2 callback) {


    }

    public void updateImage(String path) {


    }


    public void updateImages1(List<File> list) {


    }

    public void updateImages(List<String> list) {


    }


}
