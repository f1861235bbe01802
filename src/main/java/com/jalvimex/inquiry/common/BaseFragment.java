/*
 * Gives every screen fragment a shared lifecycle: it resolves its host BaseActivity and the
 * current user, inflates and binds its layout, runs setup once per view, and runs lazyInit on the
 * first resume of each view. The current user is read from AppApplication at onCreate, again at
 * onStart and on login events, and cleared on logout events, so isLogin reflects the latest state.
 * Subclasses supply only the layout id and the two init hooks.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.model.UserInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle4.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Fragment 的基类：
 * onCreateView 加载 getContentViewLayoutID() 并用 ButterKnife 绑定，onViewCreated 调 initViewsAndEvents，
 * 第一次可见（onResume）时调 lazyInit；注册 EventBus 接收登录 / 退出事件（onEventMainThread）。
 * 继承 RxFragment，网络请求可随 Fragment 销毁取消（BaseFragmentNetPresenter.doFragmentSubscribe）。
 */
public abstract class BaseFragment extends RxFragment {
    public BaseActivity mActivity;
    public UserInfo userInfo;
    public View rootView;
    public Bundle savedState;
    public Unbinder unbinder;
    public boolean isLazyLoaded;

    public abstract int getContentViewLayoutID();

    public abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    /**
     * 第一次显示时调用
     */
    public abstract void lazyInit(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = ((AppApplication) mActivity.getApplication()).getUserInfo();
        // The isRegistered check avoids the EventBus error on registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentViewLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        // Reset for every new view, so a view recreated from the back stack runs lazyInit again on
        // its next resume.
        isLazyLoaded = false;
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 重新获取一次用户信息（同 BaseActivity.onStart：登录后回到同一个 MainActivity）
        userInfo = ((AppApplication) mActivity.getApplication()).getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rootView check skips lazyInit when no view was created.
        if (!isLazyLoaded && rootView != null) {
            isLazyLoaded = true;
            lazyInit(rootView, savedState);
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Unbinding before super clears the ButterKnife view fields while the views are torn
            // down.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreate so the destroyed fragment stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * With no threadMode, EventBus calls this on the thread that posted the event, despite the
     * method name.
     */
    @Subscribe
    public void onEventMainThread(String type) {
        if ("EB_LOGIN_SUCCESS".equals(type) || "EB_REFRESH_USER".equals(type)) {
            userInfo = ((AppApplication) mActivity.getApplication()).getUserInfo();
            loginRefreshView();
        } else if ("LOGOUT_SUCCESS".equals(type) || "EB_TOKEN_LOST".equals(type)) {
            // 退出登录或登录失效（HttpSubscriber 收到 401 时已清除账号）
            userInfo = null;
        }
    }

    /**
     * 登录成功后刷新界面
     */
    public void loginRefreshView() {
    }

    public boolean isLogin(boolean gotoLogin) {
        // A user object with an empty token counts as logged out.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.user_token)) {
            return true;
        }
        if (gotoLogin) {
            Goto.goLogin(mActivity);
        }
        return false;
    }

    /**
     * 未登录提示，确认后去登录
     */
    public void displayLogin() {
        new XPopup.Builder(mActivity).asConfirm("您还未登录,请先登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                Goto.goLogin(mActivity);
            }
        }).show();
    }

    public void toast(String msg) {
        ToastUtil2.showToast(mActivity, msg);
    }

    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Ends both refresh and load-more, so it can be called after either kind of request.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
