/*
 * Posts a comment to the server and reports the result through a listener supplied with each call.
 * postComments builds a parameter map and leaves out optional ids that are empty. It then passes
 * the request to doActivitySubscribe with a subscriber whose two callbacks forward to that
 * listener.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class CommentsActivityPresenter extends BaseNetPresenter {

    public String joinType;
    public String content;
    public String commentId;
    public String type;
    public String replyUserId;

    public CommentsActivityPresenter(Context context) {
        super(context);
    }


    /**
     * 发布评论
     * @param joinType
     * @param type
     * @param joinId
     * @param commentId
     * @param content
     * @param replyUserId
     * @param tag
     */
    public void postComments(int joinType,int type,String joinId,String commentId,String content,String replyUserId,String tag,Context context,OnPostCommentListener onPostCommentListener){

        // joinType, content and type are always put into the map, even when content is null.
        // joinId, commentId and replyUserId are added only when EmptyUtils reports them non-empty.
        // Example: joinId "5", commentId "" and replyUserId null send only the keys joinType,
        // joinId, content and type.
        Map<String,Object> params = new HashMap<>();

        params.put("joinType",joinType);

        if(EmptyUtils.isNotEmpty(joinId))
        params.put("joinId",joinId);

        if(EmptyUtils.isNotEmpty(commentId))
        params.put("commentId",commentId);

        params.put("content",content);

        params.put("type",type);

        if(EmptyUtils.isNotEmpty(replyUserId))
        params.put("replyUserId",replyUserId);

        // The subscriber is built from the context parameter, which shadows the presenter's own
        // context. It captures this call's listener, so each call can report to a different
        // receiver.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).circlePostComment(params,tag),new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onError(BaseBean<NULLBean> bean) {
                onPostCommentListener.psotCommentError();
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> bean) {
                onPostCommentListener.postCommentSuccess();
            }
        });

    }


    /**
     * Callbacks for postComments. postCommentSuccess is called from the subscriber's onSuccess and
     * psotCommentError from its onError.
     */
    public interface OnPostCommentListener{
        void postCommentSuccess();

        void psotCommentError();
    }


}
