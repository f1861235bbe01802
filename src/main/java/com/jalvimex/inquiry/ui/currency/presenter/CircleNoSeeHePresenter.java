/*
 * Pages through circleSetList and sends circleDynamicSettings changes for one user, with requests
 * tied to a fragment through doFragmentSubscribe. As in the other presenters, each constructor
 * sets at most one listener. Here, though, every callback checks its listener with
 * EmptyUtils.isEmpty before using it, so calling a method the instance has no listener for drops
 * the result instead of calling a missing listener. A 401 code shows a login-expired popup.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.CircleSetInfo;

import app.ui.util.EmptyUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleNoSeeHePresenter extends BaseFragmentNetPresenter {
    public OnCircleSetListListener onCircleSetListListener;
    public OnCircleSetTurnOffListener onCircleSetTurnOffListener;

    public CircleNoSeeHePresenter(Context mContext, BaseFragment mFragment, OnCircleSetListListener onCircleSetListListener) {
        super(mContext, mFragment);
        this.onCircleSetListListener = onCircleSetListListener;
    }

    public CircleNoSeeHePresenter(Context mContext, BaseFragment mFragment, OnCircleSetTurnOffListener onCircleSetTurnOffListener) {
        super(mContext, mFragment);
        this.onCircleSetTurnOffListener = onCircleSetTurnOffListener;
    }

    public CircleNoSeeHePresenter(Context mContext, BaseFragment mFragment) {
        super(mContext, mFragment);
    }

    /**
     * Tells the user the login has expired; the confirm handler does nothing else.
     */
    private void displayLoginDialog() {
        new XPopup.Builder(context).asConfirm("登录过期,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }

    //不看他列表
    public void getCircleSetList(int pageNum, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).circleSetList(params, token), new HttpSubscriber<List<CircleSetInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<CircleSetInfo>> responseBody) {
                if (EmptyUtils.isEmpty(onCircleSetListListener)) {
                    return;
                }
                onCircleSetListListener.getCircleSetListSuccess(responseBody.data);
            }

            @Override
            public void onError(BaseBean<List<CircleSetInfo>> responseBody) {
                // The 401 popup comes before the listener check, so it still shows on an instance
                // that has no list listener.
                if (responseBody.getCode() == 401) {
                    displayLoginDialog();
                }
                if (EmptyUtils.isEmpty(onCircleSetListListener)) {
                    return;
                }
                onCircleSetListListener.getCircleSetListError();
            }

        });
    }

    //不看他
    public void turnOffCircle(String id, String type, String token, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("retrieveUserId", id);
        params.put("type", type);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).circleDynamicSettings(params, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean<String> responseBody) {
                // A 401 code on the success path also shows the login popup, and success is still
                // reported for position afterwards.
                if (responseBody.getCode() == 401) {
                    displayLoginDialog();
                }
                if (EmptyUtils.isEmpty(onCircleSetTurnOffListener)) {
                    return;
                }
                onCircleSetTurnOffListener.turnOffSuccess(position);
            }

            @Override
            public void onError(BaseBean<String> responseBody) {
                // This path shows no login popup, whatever the code, and only notifies
                // turnOffError.
                if (EmptyUtils.isEmpty(onCircleSetTurnOffListener)) {
                    return;
                }
                onCircleSetTurnOffListener.turnOffError();
            }

        });
    }


    public interface OnCircleSetListListener {
        void getCircleSetListSuccess(List<CircleSetInfo> like);

        void getCircleSetListError();
    }

    public interface OnCircleSetTurnOffListener {
        void turnOffSuccess(int position);

        void turnOffError();
    }
}
