/*
 * Requests the list of follows for a user, page by page, and cancels a follow, handing each result
 * to a callback instead of returning it. Each constructor stores at most one callback, and each
 * request reports to a fixed one: the userId-and-pageIndex getAttentionInfo reports to iview, the
 * two map-based overloads to onMyAttentoinListener, and cancleAttention to
 * onCancleAttentoinListener. A caller must therefore use the constructor, or assign the public
 * field, that matches the requests it will make. Requests go through the fragment given to the
 * constructor.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.common.BaseRequestInfo;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.AttentionCommonView;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;

import app.net.response.BaseResponse;
import app.net.request.SimpleRequestListener;
import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionCommonPresenter extends BaseFragmentNetPresenter {

    /**
     * Public, so a callback can also be set or replaced after construction; the two-argument
     * constructor sets none of these fields.
     */
    public OnCancleAttentoinListener onCancleAttentoinListener;
    public OnMyAttentoinListener onMyAttentoinListener;
    public AttentionCommonView iview;

    public AttentionCommonPresenter(Context context,BaseFragment baseFragment){
        super(context,baseFragment);
    }

    public AttentionCommonPresenter(Context context, BaseFragment baseFragment, OnCancleAttentoinListener onCancleAttentoinListener){
        super(context,baseFragment);
        this.onCancleAttentoinListener=onCancleAttentoinListener;
    }

    public AttentionCommonPresenter(Context context, BaseFragment baseFragment, OnMyAttentoinListener onMyAttentoinListener){
        super(context,baseFragment);
        this.onMyAttentoinListener=onMyAttentoinListener;
    }

    public void getAttentionInfo(String userId, int pageIndex){
        // Builds the request in the inherited requestInfo field, and userId and pageNum are added
        // to it before get is called.
        requestInfo=BaseRequestInfo.getInstance(context).getRequestInfo("api/person/myFollow",true);
        requestInfo.put("userId",userId);
        requestInfo.put("pageNum",pageIndex);
        get(new SimpleRequestListener<BaseResponse>(){

            @Override
            public void requestFailed(int rspcode, BaseResponse result, Exception e, String msg) {
                // The base failure handling runs first, and then the view is told that the load
                // failed.
                super.requestFailed(rspcode,result,e,msg);
                iview.getAttentionInfoError();
            }

            @Override
            public void requestSuccess(BaseResponse result) {
                // A null result or empty data reaches neither callback, so the view gets neither a
                // success nor an error for that page.
                if (EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(result.getData())) {
                    // The data is parsed as a single AttentionInfo, not as a list as in the other
                    // overloads.
                    AttentionInfo info = BaseResponse.parseObj(result.getData(), AttentionInfo.class);
                    iview.getAttentionInfoSuccess(info);
                }
            }
        });
    }

    /**
     * Page size is fixed at 10 and status is sent under the key type. For example, pageNum 2 and
     * status 1 send pageNum=2, pageSize=10 and type=1 along with the token.
     */
    public void getAttentionInfo(int pageNum,int status, String token){
        Map<String,Object> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        map.put("type",status);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyAttention(map,token), new HttpSubscriber<List<AttentionInfo>>(context,false) {
            @Override
            public void onSuccess(BaseBean<List<AttentionInfo>> TData) {
                onMyAttentoinListener.getMyAttentionSuccess(TData.getData());
            }

            @Override
            public void onError(BaseBean<List<AttentionInfo>> TData) {
                onMyAttentoinListener.getMyAtttentionError();
            }
        });
    }

    /**
     * This is the same request as the three-argument overload, with userId added to the map so the
     * request names that user.
     */
    public void getAttentionInfo(String userId,int pageNum,int status, String token){
        Map<String,Object> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        map.put("type",status);
        map.put("userId",userId);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyAttention(map,token), new HttpSubscriber<List<AttentionInfo>>(context,false) {
            @Override
            public void onSuccess(BaseBean<List<AttentionInfo>> TData) {
                onMyAttentoinListener.getMyAttentionSuccess(TData.getData());
            }

            @Override
            public void onError(BaseBean<List<AttentionInfo>> TData) {
                onMyAttentoinListener.getMyAtttentionError();
            }
        });
    }

    /**
     * The map sends type fixed at 2 and sends followType under status. position is never sent; it
     * is only handed back to onCancleAttentoinListener on success, so the caller knows which item
     * was affected.
     */
    public void cancleAttention(String followUserId,String followType,int position, String token){
        Map<String,Object> map=new HashMap<>();
        map.put("followUserId",followUserId);
        map.put("type",2);
        map.put("status",followType);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).attention(map,token), new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onSuccess(BaseBean<NULLBean> TData) {
                onCancleAttentoinListener.getCancleMyAttentionSuccess(position);
            }

            @Override
            public void onError(BaseBean<NULLBean> TData) {
                onCancleAttentoinListener.getCancleMyAtttentionError();
            }
        });
    }

    public interface OnMyAttentoinListener{
        void getMyAttentionSuccess(List<AttentionInfo> myAttentionList);
        void getMyAtttentionError();
    }

    public interface OnCancleAttentoinListener{
        void getCancleMyAttentionSuccess(int position);
        void getCancleMyAtttentionError();
    }
}
