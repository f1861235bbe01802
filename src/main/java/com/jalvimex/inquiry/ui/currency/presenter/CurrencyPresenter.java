/*
 * Loads the paged circle feed and changes whose circle content is hidden or shown, all from a
 * fragment through doFragmentSubscribe. Each of the two constructors sets one of the two listener
 * fields. getCircleList reports to onCircleListListener, and noSeeMe and turnOffCircle report to
 * onCircleSetTurnOffListener, so each instance serves one side. getCircleList reads the status
 * code inside the response body itself. A 401 in that body opens a re-login confirmation dialog
 * before the error callback.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;

import app.ui.util.EmptyUtils;
import app.widget.popup.Popup;
import app.widget.popup.listener.ConfirmListener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CurrencyPresenter extends BaseFragmentNetPresenter {


    /**
     * Set only by the OnCircleListListener constructor; getCircleList calls it.
     */
    public OnCircleListListener onCircleListListener;
    /**
     * Set only by the OnCircleSetTurnOffListener constructor; noSeeMe and turnOffCircle call it.
     */
    public OnCircleSetTurnOffListener onCircleSetTurnOffListener;

    public CurrencyPresenter(Context context, BaseFragment baseFragment, OnCircleSetTurnOffListener onCircleSetTurnOffListener) {
        super(context, baseFragment);
        this.onCircleSetTurnOffListener = onCircleSetTurnOffListener;
    }

    public CurrencyPresenter(Context context, BaseFragment baseFragment, OnCircleListListener onCircleListListener) {
        super(context, baseFragment);
        this.onCircleListListener = onCircleListListener;
    }

    /**
     * 获取动态列表
     * @param tag
     */
    public void getCircleList(int pageNum,String tag){

        // Requests one page of 10 items. The type is fixed at 1, and pageNum is passed through as
        // given.
        Map<String, Object> circleListMap = new HashMap<>();
        circleListMap.put("pageNum",pageNum);
        circleListMap.put("pageSize",10);
        circleListMap.put("type",1);

        // A plain Observer receives the whole CircleInfo, so the status code is checked by hand in
        // onNext rather than by HttpSubscriber.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).circleList(circleListMap, tag), new Observer<CircleInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CircleInfo circleInfo) {
                // Code 200 passes the body to the success callback. Code 401 shows the login
                // dialog, then reports an error. A null body or any other code, such as 500,
                // reports an error only.
                if(EmptyUtils.isNotEmpty(circleInfo) && circleInfo.code == 200){
                    onCircleListListener.getCircleListSuccess(circleInfo);
                }else if(EmptyUtils.isNotEmpty(circleInfo) && circleInfo.code == 401){
                    displayLoginDialog();
                    onCircleListListener.getCircleListError();
                }else{
                    onCircleListListener.getCircleListError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures reach here as a Throwable and are reported the
                // same way as a non-200 body.
                onCircleListListener.getCircleListError();
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Shows a confirmation dialog built on the presenter's context. It returns early without
     * showing anything when that context is empty.
     */
    private void displayLoginDialog(){
        if (EmptyUtils.isEmpty(context))
            return;

        new Popup.ConfirmDialog(context).confirm("登录失效,请重新登录", "", new ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }

    public void noSeeMe(String retrievedUserId, String status, String tag,int position){

        // The server key is retrieveUserId, filled from the retrievedUserId argument. The status
        // argument is sent under the key type.
        Map<String,Object> params = new HashMap<>();
        params.put("retrieveUserId",retrievedUserId);
        params.put("type",status);

        // Success returns the caller's position through turnOffSuccess, the same callback
        // turnOffCircle uses. The listener cannot tell which of the two requests finished.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).noSeeMe(params,tag), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> bean) {
                onCircleSetTurnOffListener.turnOffError();
            }

            @Override
            public void onSuccess(BaseBean<String> bean) {

                onCircleSetTurnOffListener.turnOffSuccess(position);

            }
        });
    }


    public void turnOffCircle(String retrievedUserId, String type,String tag,int position){

        // Same two keys as noSeeMe, but sent to circleDynamicSettings with the type argument
        // passed through unchanged.
        Map<String,Object> params = new HashMap<>();
        params.put("retrieveUserId",retrievedUserId);
        params.put("type",type);

        // Both outcomes go to onCircleSetTurnOffListener, and success returns the position given
        // by the caller.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).circleDynamicSettings(params,tag), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> bean) {
                onCircleSetTurnOffListener.turnOffError();
            }

            @Override
            public void onSuccess(BaseBean<String> bean) {
                onCircleSetTurnOffListener.turnOffSuccess(position);
            }
        });
    }


    /**
     * Shared by noSeeMe and turnOffCircle. turnOffSuccess returns the row position passed to the
     * request.
     */
    public interface OnCircleSetTurnOffListener{
        void turnOffSuccess(int position);

        void turnOffError();
    }

    /**
     * Result callbacks for getCircleList. Success receives the full response body, including its
     * code.
     */
    public interface OnCircleListListener{
        void getCircleListSuccess(CircleInfo circleInfo);
        void getCircleListError();
    }


}
