/*
 * Fetches the settlement application status, user info, top counts and per-status order counts
 * over RequestApi, each through doFragmentSubscribe with an HttpSubscriber whose onSuccess hands
 * data.getData() onward and whose onError calls the matching error callback with nothing from the
 * reply. getUserInfo(token) and getTopNums(token) report to the iview field, so they need the
 * three-argument constructor. The other calls report to a listener passed with each call. No
 * request state is shared between calls.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.MaintainView;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyStausInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterNumsInfo;
import com.jalvimex.inquiry.ui.work.model.AllcountBean;

/**
 * 我的 / 首页用：入驻申请状态、用户信息、顶部数量、订单各状态数量。
 * 带 MaintainView 的构造时，getUserInfo(token) / getTopNums(token) 的结果交给 view；其余用调用时传入的回调。
 */
public class MaintainPresenter extends BaseFragmentNetPresenter {
    /**
     * Receiver for the listener-less calls; it stays null with the two-argument constructor, so
     * getUserInfo(token) and getTopNums(token) must only be called on an instance built with a
     * view.
     */
    public MaintainView iview;

    /**
     * For callers that use only the listener-taking methods; iview is left null.
     */
    public MaintainPresenter(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    public MaintainPresenter(Context context, MaintainView iview, BaseFragment fragment) {
        super(context, fragment);
        this.iview = iview;
    }

    /**
     * 获取申请所属关系（商家、门店、医护入驻状态）
     */
    public void getApplyStatus(String token, OnApplyStatusListener listener) {
        // The listener is used without a null check, so callers must always pass one.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetApplyStatus(token), new HttpSubscriber<MyCenterApplyStausInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<MyCenterApplyStausInfo> data) {
                listener.getApplyStatusSuccess(data.getData());
            }

            @Override
            public void onError(BaseBean<MyCenterApplyStausInfo> data) {
                listener.getApplyStatusError();
            }
        });
    }

    /**
     * Adapts iview to OnUserInfoListener and delegates to the two-argument overload, so both paths
     * send the same request.
     */
    public void getUserInfo(String token) {
        getUserInfo(token, new OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(UserInfo result) {
                iview.getUserInfoSuccess(result);
            }

            @Override
            public void getUserInfoError() {
                iview.getUserInfoError();
            }
        });
    }

    /**
     * Listener form of the same request, for callers without a MaintainView.
     */
    public void getUserInfo(String token, OnUserInfoListener listener) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(token), new HttpSubscriber<UserInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<UserInfo> data) {
                listener.getUserInfoSuccess(data.getData());
            }

            @Override
            public void onError(BaseBean<UserInfo> data) {
                listener.getUserInfoError();
            }
        });
    }

    /**
     * 顶部数量（关注、粉丝等）
     */
    public void getTopNums(String token) {
        // Has no listener overload, so its result always goes to iview.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCentergetMyNums(token), new HttpSubscriber<MyCenterNumsInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<MyCenterNumsInfo> data) {
                iview.getTopNumsSuccess(data.getData());
            }

            @Override
            public void onError(BaseBean<MyCenterNumsInfo> data) {
                iview.getTopNumsError();
            }
        });
    }

    /**
     * 订单各状态数量
     */
    public void getAllCount(String token, String type, AllCountListener listener) {
        // The endpoint takes type before token, the reverse of this method's parameter order.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).Allcount(type, token), new HttpSubscriber<AllcountBean>(context, false) {
            @Override
            public void onSuccess(BaseBean<AllcountBean> data) {
                // Also passes the reply's msg, which the other requests drop.
                listener.getAllCountSuccess(data.getData(), data.msg);
            }

            @Override
            public void onError(BaseBean<AllcountBean> data) {
                listener.getAllCountError();
            }
        });
    }

    /**
     * Callbacks for getApplyStatus: success receives the unwrapped payload, error receives
     * nothing.
     */
    public interface OnApplyStatusListener {
        void getApplyStatusSuccess(MyCenterApplyStausInfo result);

        void getApplyStatusError();
    }

    public interface OnUserInfoListener {
        void getUserInfoSuccess(UserInfo result);

        void getUserInfoError();
    }

    /**
     * Callbacks for getAllCount: success receives the counts plus the reply message.
     */
    public interface AllCountListener {
        void getAllCountSuccess(AllcountBean bean, String msg);

        void getAllCountError();
    }
}
