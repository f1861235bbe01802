/*
 * Loads the user's own circle posts page by page and deletes a post, handing results to one of two
 * listener interfaces. Each constructor sets at most one listener field. A presenter built for
 * listing therefore has no deletion listener, and one built for deletion has no list listener.
 * Each callback uses the field its method needs without checking it. Both requests go through
 * doFragmentSubscribe, tied to the BaseFragment given to the superclass.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCircleInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterCirclePresenter extends BaseFragmentNetPresenter {
    /**
     * Set only by the constructor taking OnGetPostCircleListListener. getMyPostCircleList calls it
     * in both callbacks.
     */
    public OnGetPostCircleListListener listListener;
    /**
     * Set only by the constructor taking OnCircleDelListener. delCircle calls it in both
     * callbacks.
     */
    public OnCircleDelListener delListener;

    public MyCenterCirclePresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    public MyCenterCirclePresenter(Context context, BaseFragment baseFragment, OnGetPostCircleListListener listListener) {
        super(context, baseFragment);
        this.listListener = listListener;
    }

    public MyCenterCirclePresenter(Context context, BaseFragment baseFragment, OnCircleDelListener delListener) {
        super(context, baseFragment);
        this.delListener = delListener;
    }

    /**
     * The page size is fixed at 10, and pageNum and status are passed through unchanged.
     * listListener must be set. If the response is empty, no callback fires at all; an empty or null
     * list is passed on to getCircleListSuccess.
     */
    public void getMyPostCircleList(int pageNum ,int status,String token){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("status", status);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).circlePostMyCenterList(map, token), new HttpSubscriber<List<MyCenterCircleInfo>>(context,false) {
            @Override
            public void onError(BaseBean<List<MyCenterCircleInfo>> baseBean) {
                  listListener.getCircleListError();
            }

            @Override
            public void onSuccess(BaseBean<List<MyCenterCircleInfo>> baseBean) {
                if(EmptyUtils.isNotEmpty(baseBean)){
                    listListener.getCircleListSuccess(baseBean.data);
                }
            }
        });
    }

    public interface OnGetPostCircleListListener {

        void getCircleListSuccess(List<MyCenterCircleInfo> circleInfo);

        void getCircleListError();

    }
    /**
     * Reports the outcome of delCircle. The success callback carries back the position the caller
     * passed in.
     */
    public interface OnCircleDelListener {

        void delCircleSuccess(int positon);
        void delCirlceError();
    }
    /**
     * Deletes the post with the given id. Only id and token are sent. The position argument is
     * captured by the callback and handed back to delCircleSuccess, so the caller knows which row
     * the finished call was about, even if several deletions are in flight.
     */
    public void delCircle(String id, String token, int postion) {

        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).circleDel(id, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                // Success is reported without reading the response body or its data.
                delListener.delCircleSuccess(postion);
            }

            @Override
            public void onError(BaseBean<String> baseBean) {
                // The error callback carries no detail, so the caller only learns that the
                // deletion failed.
                delListener.delCirlceError();
            }
        });
    }


}
