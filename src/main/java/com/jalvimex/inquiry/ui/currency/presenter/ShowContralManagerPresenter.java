/*
 * Loads the paged list of users with circle visibility settings and changes one user's setting,
 * subscribing through doActivitySubscribe. Each constructor with a listener sets one of the two
 * listener fields. The one-argument constructor sets neither. getCircleSetList reports to
 * onCircleSetListListener and turnOffCircle to onCircleSetTurnOffListener. A 401 code opens a
 * re-login confirmation dialog on the getCircleSetList error path and the turnOffCircle success
 * path. In both cases the normal callback still runs afterwards.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.CircleSetInfo;

import app.widget.popup.Popup;
import app.widget.popup.listener.ConfirmListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowContralManagerPresenter extends BaseNetPresenter {

    /**
     * Used by turnOffCircle; set only by the constructor that takes it.
     */
    public OnCircleSetTurnOffListener onCircleSetTurnOffListener;

    /**
     * Used by getCircleSetList; set only by the constructor that takes it.
     */
    public OnCircleSetListListener onCircleSetListListener;

    public ShowContralManagerPresenter(Context context) {
        super(context);
    }

    public ShowContralManagerPresenter(Context context, OnCircleSetTurnOffListener onCircleSetTurnOffListener) {
        super(context);
        this.onCircleSetTurnOffListener = onCircleSetTurnOffListener;
    }

    public ShowContralManagerPresenter(Context context, OnCircleSetListListener onCircleSetListListener) {
        super(context);
        this.onCircleSetListListener = onCircleSetListListener;
    }

    /**
     * 获取动态设置用户列表
     * @param tag
     */
    public void getCircleSetList(int pageNum,String tag){

        // Requests one page of 10 entries for the given pageNum.
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",10);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).circleSetList(params,tag), new HttpSubscriber<List<CircleSetInfo>>(context,false) {
            @Override
            public void onError(BaseBean<List<CircleSetInfo>> bean) {
                // A 401 code shows the login dialog first. The error callback then runs for every
                // failure, including a 401.
                if(bean.getCode() == 401){
                    displayLoginDialog();
                }
                onCircleSetListListener.getCircleSetListError();
            }

            @Override
            public void onSuccess(BaseBean<List<CircleSetInfo>> bean) {
                // Passes the list from the bean's data field straight to the listener.
                onCircleSetListListener.getCircleSetListSuccess(bean.data);
            }
        });

    }

    private void displayLoginDialog(){
        // The dialog uses the presenter's context, with no emptiness check before it is built.
        new Popup.ConfirmDialog(context).confirm("登录过期,请重新登录", "", new ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }

    public void turnOffCircle(String retrieveUserId, String type,String tag,int position){

        // Sends the target user under retrieveUserId and the setting under type, both as given.
        Map<String,Object> params = new HashMap<>();
        params.put("retrieveUserId",retrieveUserId);
        params.put("type",type);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).circleDynamicSettings(params,tag), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> bean) {
                onCircleSetTurnOffListener.turnOffError();
            }

            @Override
            public void onSuccess(BaseBean<String> bean) {
                // This check runs on the success path. A body coded 401 shows the login dialog,
                // and turnOffSuccess is then called with the position all the same.
                if(bean.getCode() == 401){
                    displayLoginDialog();
                }
                onCircleSetTurnOffListener.turnOffSuccess(position);
            }
        });
    }


    /**
     * Result callbacks for turnOffCircle. Success returns the row position passed to the request.
     */
    public interface OnCircleSetTurnOffListener{

        void turnOffSuccess(int position);
        void turnOffError();

    }

    /**
     * Result callbacks for getCircleSetList. Success receives the list from the response's data
     * field.
     */
    public interface OnCircleSetListListener{
        void getCircleSetListSuccess(List<CircleSetInfo> circleInfo);
        void getCircleSetListError();
    }






}
