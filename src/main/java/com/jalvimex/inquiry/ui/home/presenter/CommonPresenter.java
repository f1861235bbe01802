/*
 * Sends like, collection, follow and comment-list requests and routes each result to one callback
 * target. Each request method builds a HashMap of request fields and gets a RequestApi service
 * from HttpClientApi. It then passes the call, with an anonymous subscriber, to the inherited
 * doActivitySubscribe. Results go either to the CommonView given to the first constructor or to
 * one of six listener interfaces, and each of those is set by its own constructor. A method
 * therefore only has its target when the instance was built with the constructor that fills the
 * field it calls. Most error paths treat response code 401 as an expired session and show a
 * confirm dialog instead of the error callback.
 */
package com.jalvimex.inquiry.ui.home.presenter;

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
import com.jalvimex.inquiry.ui.home.iveiw.CommonView;

import app.ui.util.EmptyUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import k.a.a.b.h_2;

/**
 * Keeps its callback targets in public fields; every constructor passes the context to the base
 * presenter and fills exactly one of the seven fields, leaving the others null.
 */
public class CommonPresenter extends BaseNetPresenter {
    /**
     * Receives the results of zan, cancleZan, collection, the three-argument cancleCollection, the
     * four-argument attention and the three-argument cancleAttention; only the CommonView
     * constructor sets it.
     */
    public CommonView view;
    public OnCollectionListener onCollectionListener;
    public OnCancleCollectionListener onCancleCollectionListener;
    public OnCommentListener onCommentListener;
    public OnShareListListener onShareListListener;
    public OnAttentionListener onAttentionListener;
    public OnCancleAttentionListener onCancleAttentionListener;


    /**
     * Shows a confirm popup whose title is the expired-token message and whose content is empty;
     * the confirm callback has no body, so confirming runs no code of its own here. Every 401
     * branch in this class calls it in place of the matching error callback.
     */
    private void displayLoginDialog(Context context){
        new XPopup.Builder(context).asConfirm("token失效,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }


    /**
     * Used with a CommonView; with this constructor, only the methods that report to view have
     * their target set.
     */
    public CommonPresenter(Context context, CommonView view) {
        super(context);
        this.view = view;
    }

    /**
     * 点赞
     * @param joinId
     * @param joinType
     * @param token
     */
    public void zan(String joinId, String joinType, String token){
        // zan and cancleZan send the same four fields to likeOrCollection and differ only in
        // status, 1 here and 2 there; type 1 sets them apart from the collection calls, which send
        // type 2.
        Map<String,Object> map = new HashMap<>();
        map.put("joinId",joinId);
        map.put("joinType",joinType);
        map.put("status",1);
        map.put("type",1);
        // The request and its HttpSubscriber go to the inherited doActivitySubscribe; the
        // subscriber is built with the inherited context, and its onSuccess or onError then picks
        // which view method runs.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                view.zanSuccess();
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                // A 401 shows the login dialog instead of zanError; any other failure, including
                // one EmptyUtils.isNotEmpty rejects, reports zanError.
                if (EmptyUtils.isNotEmpty(t)){
                    if (t.getCode()==401){
                        displayLoginDialog(context);
                    }else{
                        view.zanError();
                    }
                }else{
                    view.zanError();
                }
            }
        });
    }

    /**
     * 取消点赞
     * @param joinId
     * @param joinType
     * @param token
     */
    public void cancleZan(String joinId, String joinType,String token){
        Map<String,Object> map = new HashMap<>();
        map.put("joinId",joinId);
        map.put("joinType",joinType);
        // status 2 is the only field that differs from the map zan builds.
        map.put("status",2);
        map.put("type",1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                view.cancleZanSuccess();
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                if (EmptyUtils.isNotEmpty(t)){
                    if (t.getCode()==401){
                        displayLoginDialog(context);
                    }else{
                        view.cancleZanError();
                    }
                }else{
                    view.cancleZanError();
                }
            }
        });
    }

    /**
     * 获取评论列表
     * @param token
     */
    public void getComments(String token,Context context,String joinId, String joinType, String commentId, int pageNum, String orderId, String showType, String businessId,String userId){
        // Only joinId, commentId, orderId and businessId are left out when EmptyUtils.isNotEmpty rejects them.
        // userId, joinType and showType are always put, null included, since HashMap accepts null
        // values.
        Map<String,Object> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(joinId)){
            map.put("joinId",joinId);
        }
        map.put("userId",userId);
        map.put("joinType",joinType);
        // type 1 sets this request apart from getShareList, which uses the same getCommonComments
        // endpoint but sends type 2 and no userId.
        map.put("type",1);
        if (EmptyUtils.isNotEmpty(commentId)){
            map.put("commentId",commentId);
        }
        map.put("pageNum",pageNum);
        // pageSize is fixed at 10; only pageNum changes from call to call.
        map.put("pageSize",10);
        if (EmptyUtils.isNotEmpty(orderId)){
            map.put("orderId",orderId);
        }
        map.put("showType",showType);
        if (EmptyUtils.isNotEmpty(businessId)){
            map.put("businessId",businessId);
        }
        // Uses a plain Observer rather than HttpSubscriber, so the response code is read from the
        // CommonComments body in onNext, and a thrown error arrives in onError. The context
        // parameter shadows the inherited field, so the 401 dialog here opens on the caller's
        // context.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getCommonComments(map,token), new Observer<CommonComments>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommonComments commonComments) {
                // If EmptyUtils.isNotEmpty rejects the response or its code, no callback fires at all.
                if (EmptyUtils.isNotEmpty(commonComments)&&EmptyUtils.isNotEmpty(commonComments.code)){
                    // Maps 200 to getCommentsSuccess, 401 to the login dialog and any other code,
                    // for example 500, to getCommentsError; every branch except 401 needs
                    // onCommentListener to have been set by its constructor.
                    switch (commonComments.code){
                        case 200:
                            onCommentListener.getCommentsSuccess(commonComments);
                            break;
                        case 401:
                            displayLoginDialog(context);
                            break;
                        default:
                            onCommentListener.getCommentsError();
                            break;
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable from the request stream reports getCommentsError directly; no code
                // is read and no dialog is shown on this path.
                onCommentListener.getCommentsError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Mirrors getComments with type 2 and without userId, sending its results to
     * onShareListListener instead. The same EmptyUtils checks decide whether joinId, commentId,
     * orderId and businessId are sent, while joinType and showType are always put.
     */
    public void getShareList(String token,Context context,String joinId, String joinType, String commentId, int pageNum, String orderId, String showType, String businessId){
        Map<String,Object> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(joinId)){
            map.put("joinId",joinId);
        }
        map.put("joinType",joinType);
        map.put("type",2);
        if (EmptyUtils.isNotEmpty(commentId)){
            map.put("commentId",commentId);
        }
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        if (EmptyUtils.isNotEmpty(orderId)){
            map.put("orderId",orderId);
        }
        map.put("showType",showType);
        if (EmptyUtils.isNotEmpty(businessId)){
            map.put("businessId",businessId);
        }
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getCommonComments(map,token), new Observer<CommonComments>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommonComments commonComments) {
                if (EmptyUtils.isNotEmpty(commonComments)&&EmptyUtils.isNotEmpty(commonComments.code)){
                    // Same routing as in getComments: 200 to success, 401 to the dialog on the
                    // context parameter, any other code to getShareListError, and nothing at all
                    // when the response or its code is rejected.
                    switch (commonComments.code){
                        case 200:
                            onShareListListener.getShareListSuccess(commonComments);
                            break;
                        case 401:
                            displayLoginDialog(context);
                            break;
                        default:
                            onShareListListener.getShareListError();
                            break;
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Thrown errors always report getShareListError, without a dialog.
                onShareListListener.getShareListError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 收藏
     * @param joinId
     * @param joinType
     * @param token
     */
    public void collection(String joinId, String joinType, String token, Context context){
        // Builds the same map as collectionOfInterface (status 1, type 2) but reports to view, and
        // unlike that method it turns a 401 into the login dialog.
        Map<String,Object> map = new HashMap<>();
        map.put("joinId",joinId);
        map.put("joinType",joinType);
        map.put("status",1);
        map.put("type",2);
        // The subscriber and the 401 dialog use the context parameter, which shadows the inherited
        // field.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                view.collectionSuccess();
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                if (EmptyUtils.isNotEmpty(t)){
                    if (t.getCode()==401){
                        displayLoginDialog(context);
                    }else{
                        view.collectionError();
                    }
                }else{
                    view.collectionError();
                }

            }
        });
    }

    /**
     * 取消收藏
     * @param joinId
     * @param joinType
     * @param token
     */
    public void cancleCollection(String joinId, String joinType, String token){
        // Sends status 2 with type 2 and reports to view; the overload that takes an int position
        // sends the same map but reports to onCancleCollectionListener.
        Map<String,Object> map = new HashMap<>();
        map.put("joinId",joinId);
        map.put("joinType",joinType);
        map.put("status",2);
        map.put("type",2);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                view.cancleCollectionSuccess();
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                // The combined check gives the same outcome as the nested form in zan: only a
                // non-empty response with code 401 opens the dialog, and everything else calls
                // cancleCollectionError.
                if (EmptyUtils.isNotEmpty(t)&&t.getCode()==401){
                    displayLoginDialog(context);
                }else{
                    view.cancleCollectionError();
                }
            }
        });
    }

    /**
     * Calls the attention endpoint, not likeOrCollection: joinId is sent as followUserId, joinType
     * as type, and status is fixed at 1; results go to onCollectionListener.
     */
    public void cancleCollections(String joinId, String joinType, String token, Context context){
        Map<String,Object> map = new HashMap<>();
        map.put("followUserId",joinId);
        map.put("type",joinType);
        map.put("status",1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).attention(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                onCollectionListener.collectionSuccess();
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                // Every failure, 401 included, reports collectionError; no dialog is shown here.
                onCollectionListener.collectionError();
            }
        });
    }

    /**
     * Sends type 1 with the caller's status string to the attention endpoint, while
     * cancleAttention sends type 2; every failure, 401 included, reports view.attentionError.
     */
    public void attention(String followUserId, String status, String token, Context context){
        Map<String,Object> map = new HashMap<>();
        map.put("followUserId",followUserId);
        map.put("type",1);
        map.put("status",status);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).attention(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                view.attentionSuccess();
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                view.attentionError();
            }
        });
    }

    /**
     * Builds the same map shape as attention but with type 2; its onError opens the dialog only
     * for a 401 response and otherwise reports cancleAttentionError.
     */
    public void cancleAttention(String followUserId, String status, String token){
        Map<String,Object> map = new HashMap<>();
        map.put("followUserId",followUserId);
        map.put("type",2);
        map.put("status",status);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).attention(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                view.cancleAttentionSuccess();
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                // The dialog needs both t and its code to pass EmptyUtils.isNotEmpty; otherwise
                // cancleAttentionError is called.
                if (EmptyUtils.isNotEmpty(t)&&EmptyUtils.isNotEmpty(t.getCode())){
                    if (t.getCode()==401){
                        displayLoginDialog(context);
                    }else{
                        view.cancleAttentionError();
                    }
                }else{
                    view.cancleAttentionError();
                }
            }
        });
    }


    /*************************** 上传图片 ***************************/

    public void updateImageSingle(File file){

    }

    public void updateImageSingle(File file, h_2 uploadCallback){

    }

    public void updateImages1(List<File> files){

    }

    public void updateImage(String address){

    }

    public void updateImages(List<String> address){

    }

    /*********************** 回调接口 ***********************/
    public interface OnCollectionListener {
        void collectionSuccess();

        void collectionError();
    }

    /**
     * Sets only onCollectionListener, the target of cancleCollections and collectionOfInterface.
     * Each listener type has its own constructor, so an argument that implements two of these
     * interfaces needs a cast to choose one; otherwise the call is ambiguous and does not compile.
     */
    public CommonPresenter(Context context, OnCollectionListener onCollectionListener) {
        super(context);
        this.onCollectionListener = onCollectionListener;
    }

    public interface OnCancleCollectionListener {
        /**
         * position is not computed here; it is the int the caller passed to the four-argument
         * cancleCollection, handed back unchanged.
         */
        void cancleCollectionSuccess(int position);

        void cancleCollectionError();
    }

    public CommonPresenter(Context context, OnCancleCollectionListener onCancleCollectionListener) {
        super(context);
        this.onCancleCollectionListener = onCancleCollectionListener;
    }

    /**
     * 取消收藏
     * @param joinId
     * @param joinType
     * @param token
     * @param position
     */
    public void cancleCollection(String joinId, String joinType, String token, int position){
        // Sends the same request as the three-argument cancleCollection (status 2, type 2); the
        // anonymous subscriber captures position and echoes it to cancleCollectionSuccess.
        Map<String,Object> map = new HashMap<>();
        map.put("joinId",joinId);
        map.put("joinType",joinType);
        map.put("status",2);
        map.put("type",2);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                onCancleCollectionListener.cancleCollectionSuccess(position);
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                if (EmptyUtils.isNotEmpty(t)&&t.getCode()==401){
                    displayLoginDialog(context);
                }else{
                    onCancleCollectionListener.cancleCollectionError();
                }
            }
        });
    }


    public interface OnCommentListener {
        void getCommentsSuccess(CommonComments commonComments);

        void getCommentsError();
    }

    /**
     * Sets only onCommentListener, which getComments calls on code 200, on any code other than
     * 401, and on thrown errors.
     */
    public CommonPresenter(Context context, OnCommentListener onCommentListener) {
        super(context);
        this.onCommentListener = onCommentListener;
    }

    public interface OnShareListListener {
        void getShareListSuccess(CommonComments commonComments);

        void getShareListError();
    }

    /**
     * Sets only onShareListListener, the single target that getShareList reports to.
     */
    public CommonPresenter(Context context, OnShareListListener onShareListListener) {
        super(context);
        this.onShareListListener = onShareListListener;
    }

    public interface OnAttentionListener {
        /**
         * Receives the position the caller passed to the five-argument attention, unchanged.
         */
        void attentionSuccess(int position);

        void attentionError();
    }

    public CommonPresenter(Context context, OnAttentionListener onAttentionListener) {
        super(context);
        this.onAttentionListener = onAttentionListener;
    }

    /**
     * This overload sends joinType as status and fixes type at 1, matching the four-argument
     * attention. Results go to onAttentionListener with position echoed, and a 401 response opens
     * the dialog.
     */
    public void attention(String joinId, String joinType, int position, String token, Context context){
        Map<String,Object> map = new HashMap<>();
        map.put("followUserId",joinId);
        map.put("type",1);
        map.put("status",joinType);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).attention(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                onAttentionListener.attentionSuccess(position);
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                // Both t and its code must pass EmptyUtils.isNotEmpty before the 401 test; a
                // missing response or code reports attentionError.
                if (EmptyUtils.isNotEmpty(t)&&EmptyUtils.isNotEmpty(t.getCode())){
                    if (t.getCode()==401){
                        displayLoginDialog(context);
                    }else{
                        onAttentionListener.attentionError();
                    }
                }else{
                    onAttentionListener.attentionError();
                }
            }
        });
    }

    public interface OnCancleAttentionListener {
        void cancleAttentionSuccess(int position);

        void cancleAttentionError();
    }

    public CommonPresenter(Context context, OnCancleAttentionListener onCancleAttentionListener) {
        super(context);
        this.onCancleAttentionListener = onCancleAttentionListener;
    }

    /**
     * Works like the position form of attention but sends type 2; position reaches
     * cancleAttentionSuccess unchanged, and only a 401 opens the dialog.
     */
    public void cancleAttention(String joinId, String joinType, int position, String token){
        Map<String,Object> map = new HashMap<>();
        map.put("followUserId",joinId);
        map.put("type",2);
        map.put("status",joinType);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).attention(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                onCancleAttentionListener.cancleAttentionSuccess(position);
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                if (EmptyUtils.isNotEmpty(t)&&EmptyUtils.isNotEmpty(t.getCode())){
                    if (t.getCode()==401){
                        displayLoginDialog(context);
                    }else{
                        onCancleAttentionListener.cancleAttentionError();
                    }
                }else{
                    onCancleAttentionListener.cancleAttentionError();
                }
            }
        });
    }

    /**
     * 收藏
     * @param joinId
     * @param joinType
     * @param token
     */
    public void collectionOfInterface(String joinId, String joinType, String token, Context context){
        // Builds the same map as collection (status 1, type 2), but its results go to
        // onCollectionListener rather than view.
        Map<String,Object> map = new HashMap<>();
        map.put("joinId",joinId);
        map.put("joinType",joinType);
        map.put("status",1);
        map.put("type",2);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).likeOrCollection(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> t) {
                onCollectionListener.collectionSuccess();
            }

            @Override
            public void onError(BaseBean<NULLBean> t) {
                // Every failure, 401 included, calls collectionError; unlike collection, no dialog
                // is shown.
                onCollectionListener.collectionError();
            }
        });
    }


}
