/*
 * Fetches paged circle-visibility lists and sends on/off visibility settings for another user, all
 * through the fragment-bound subscription of the base class. The two list requests report to
 * OnCircleSetListListener, and the two toggle requests report to OnCircleSetTurnOffListener. Each
 * constructor fills at most one listener field, so the other stays null unless a caller assigns
 * the public field directly. Every callback first checks that its listener is non-empty and
 * returns quietly if not. A 401 response code makes the presenter show a login-expired confirm
 * popup built on the constructor's context.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.CircleSetInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 朋友圈屏蔽
 */
public class CircleNoSeeMePresenter extends BaseFragmentNetPresenter {

    /**
     * Receives results from both getCircleSetList and getnoSeeMeUserList, so a screen cannot tell
     * which request produced a given callback; it is non-null only via the constructor that takes
     * this listener, or by direct assignment.
     */
    public OnCircleSetListListener onCircleSetListListener;

    /**
     * Leaves both listener fields null, so every callback here returns early until a listener is
     * assigned.
     */
    public CircleNoSeeMePresenter(Context context, BaseFragment mFragment) {
        super(context, mFragment);
    }

    /**
     * 动态列表
     */
    public void getCircleSetList(int pageNum, String token) {
        // The page size is fixed at 10 and the caller supplies only the page number; the token is
        // passed to the request separately from the body map.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<List<CircleSetInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<CircleSetInfo>> data) {
                if (EmptyUtils.isEmpty(onCircleSetListListener)) {
                    return;
                }
                onCircleSetListListener.getCircleSetListSuccess(data.data);
            }

            @Override
            public void onError(BaseBean<List<CircleSetInfo>> data) {
                // A 401 shows the login-expired popup, and the error listener is still notified
                // afterwards because there is no return after the dialog.
                if (data.getCode() == 401) {
                    displayLoginDialog();
                }
                if (EmptyUtils.isEmpty(onCircleSetListListener)) {
                    return;
                }
                onCircleSetListListener.getCircleSetListError();
            }
        };
        // Subscribes through the base class using the fragment given to the constructor.
        doFragmentSubscribe(requestApi.circleSetList(map, token), subscriber);
    }

    /**
     * 屏蔽谁看我的动态列表
     */
    public void getnoSeeMeUserList(int pageNum, String token) {
        // Builds the same paging body as getCircleSetList, but sends it to the noSeeMeUserList
        // endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<List<CircleSetInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<CircleSetInfo>> data) {
                if (EmptyUtils.isEmpty(onCircleSetListListener)) {
                    return;
                }
                // Reuses the same success callback as getCircleSetList, so both lists arrive as
                // List<CircleSetInfo>.
                onCircleSetListListener.getCircleSetListSuccess(data.data);
            }

            @Override
            public void onError(BaseBean<List<CircleSetInfo>> data) {
                if (data.getCode() == 401) {
                    displayLoginDialog();
                }
                if (EmptyUtils.isEmpty(onCircleSetListListener)) {
                    return;
                }
                onCircleSetListListener.getCircleSetListError();
            }
        };
        doFragmentSubscribe(requestApi.noSeeMeUserList(map, token), subscriber);
    }

    /**
     * 屏蔽谁看我
     */
    public void noSeeMe(String retrieveUserId, String type, String token, int position) {
        // The target user and the kind of setting are sent as given; the position is not sent but
        // is captured for the callback, so the screen knows which row to update.
        Map<String, Object> map = new HashMap<>();
        map.put("retrieveUserId", retrieveUserId);
        map.put("type", type);
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean<String> data) {
                // The 401 check sits in the success path, so a 401 that reaches onSuccess shows
                // the popup and then still reports turnOffSuccess.
                if (data.getCode() == 401) {
                    displayLoginDialog();
                }
                if (EmptyUtils.isEmpty(onCircleSetTurnOffListener)) {
                    return;
                }
                // Echoes back the row position captured when the request was made.
                onCircleSetTurnOffListener.turnOffSuccess(position);
            }

            @Override
            public void onError(BaseBean<String> data) {
                if (EmptyUtils.isEmpty(onCircleSetTurnOffListener)) {
                    return;
                }
                onCircleSetTurnOffListener.turnOffError();
            }
        };
        doFragmentSubscribe(requestApi.noSeeMe(map, token), subscriber);
    }

    /**
     *  关闭关注的朋友动态和屏蔽的朋友动态
     */
    public void turnOffCircle(String retrieveUserId, String type, String token, int position) {
        // Same body and callbacks as noSeeMe; only the endpoint differs (circleDynamicSettings).
        Map<String, Object> map = new HashMap<>();
        map.put("retrieveUserId", retrieveUserId);
        map.put("type", type);
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean<String> data) {
                if (data.getCode() == 401) {
                    displayLoginDialog();
                }
                if (EmptyUtils.isEmpty(onCircleSetTurnOffListener)) {
                    return;
                }
                onCircleSetTurnOffListener.turnOffSuccess(position);
            }

            @Override
            public void onError(BaseBean<String> data) {
                if (EmptyUtils.isEmpty(onCircleSetTurnOffListener)) {
                    return;
                }
                onCircleSetTurnOffListener.turnOffError();
            }
        };
        doFragmentSubscribe(requestApi.circleDynamicSettings(map, token), subscriber);
    }

    /**
     * Builds an XPopup confirm dialog on the constructor's context with the message "Login
     * expired, please log in again" and an empty title.
     */
    private void displayLoginDialog() {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asConfirm("登录过期,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }

    public interface OnCircleSetListListener {
        void getCircleSetListSuccess(List<CircleSetInfo> list);

        void getCircleSetListError();
    }

    public OnCircleSetTurnOffListener onCircleSetTurnOffListener;

    public interface OnCircleSetTurnOffListener {
        void turnOffSuccess(int position);//关闭动态成功

        void turnOffError();//关闭动态失败
    }

    /**
     * Only this constructor fills the turn-off listener, which noSeeMe and turnOffCircle report
     * to.
     */
    public CircleNoSeeMePresenter(Context context, BaseFragment mFragment, OnCircleSetTurnOffListener onCircleSetTurnOffListener) {
        super(context, mFragment);
        this.onCircleSetTurnOffListener = onCircleSetTurnOffListener;
    }


    /**
     * Only this constructor fills the list listener, which the two list requests report to.
     */
    public CircleNoSeeMePresenter(Context context, BaseFragment mFragment, OnCircleSetListListener onCircleSetListListener) {
        super(context, mFragment);
        this.onCircleSetListListener = onCircleSetListListener;
    }
}
