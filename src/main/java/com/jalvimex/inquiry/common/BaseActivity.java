/*
 * Base for screens that need the signed-in user. initPUserInfo copies user and common info from
 * AppApplication into fields and a BaseHelperClass, onStart reloads the stored user through
 * AccountManger, and EventBus string events refresh or drop that copy. Login prompts clear stored
 * data through AccountManger and post "LOGOUT_SUCCESS" so every open BaseActivity drops its user,
 * and most then open the login screen.
 */
package com.jalvimex.inquiry.common;

import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.model.CommonInfo;
import com.jalvimex.inquiry.model.UserInfo;

import com.example.framwork.app.ActivityStackManager;
import com.example.framwork.dialog.listener.OnDialogClickListener;
import app.ui.util.EmptyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public abstract class BaseActivity extends LifeActivity {
    public BaseHelperClass baseHelperClass;
    public UserInfo userInfo;
    public AppApplication mApplication;
    public CommonInfo commonInfo;

    /**
     * Returns "" for both a missing user and a blank name, so callers can treat an empty result as
     * not logged in.
     */
    public String getUserName() {
        if (userInfo != null) {
            String name = userInfo.userName;
            return name != null && !TextUtils.isEmpty(name) ? userInfo.userName : "";
        } else {
            return "";
        }
    }


    public void LoginOut() {
        AccountManger.getInstance(this.mActivity).clearUserInfo();
    }

    @Override
    public void initPUserInfo() {
        this.mApplication = (AppApplication)this.getApplication();
        this.userInfo = this.mApplication.getUserInfo();
        this.commonInfo = this.mApplication.getCommonInfo();
        this.baseHelperClass = new BaseHelperClass(this);
        this.baseHelperClass.setUserInfo(this.userInfo);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Logged in means a user object with a non-empty name; an empty UserInfo, as
     * AccountManger.getUserInfo creates on unreadable JSON, counts as logged out.
     */
    public boolean isLogin(boolean gotoLogin) {
        if (this.userInfo != null && !TextUtils.isEmpty(this.getUserName())) {
            return true;
        } else {
            if (gotoLogin) {
                Goto.goLogin(this.mActivity);
            }

            return false;
        }
    }

    @Subscribe
    public void onEventMainThread(String type) {
        // Login success, and any type ending in "EB_REFRESH_USER" (so "X_EB_REFRESH_USER" also
        // matches), re-read the user from the application. "LOGOUT_SUCCESS" clears it, and other
        // strings are ignored.
        if (!type.equals("EB_LOGIN_SUCCESS") && !type.endsWith("EB_REFRESH_USER")) {
            if (type.equals("LOGOUT_SUCCESS")) {
                this.userInfo = null;
                // baseHelperClass comes from initPUserInfo; an event arriving before that call
                // throws NullPointerException here.
                this.baseHelperClass.setUserInfo(null);
                this.logoutRefreshView();
            }
        } else {
            if (this.mApplication == null) {
                this.mApplication = (AppApplication)this.mActivity.getApplication();
            }

            this.userInfo = this.mApplication.getUserInfo();
            this.baseHelperClass.setUserInfo(this.userInfo);
            this.loginRefreshView();
        }

    }

    public void onDestroy() {
        // Dismisses the helper's dialog before the activity is torn down so no dialog is left
        // attached to a finished window.
        if (this.baseHelperClass != null) {
            this.baseHelperClass.dismissDialog();
        }

        super.onDestroy();
    }

    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void showTwoDialog(String title, String content, String ok, String no, OnDialogClickListener listener) {
        // The title is shown only when it is non-empty; the remaining arguments fix the text and
        // button colours.
        this.showTwoBtnDialog(title, content, ok, no, R.color.black, R.color.colorTheme, 0, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), listener, null);
    }

    public void onStart() {
        super.onStart();
        // 重新获取一次用户信息
        AccountManger.getInstance(this.mActivity).getUserInfo();
        // Relies on mApplication having been set by initPUserInfo; if it is still null this line
        // throws.
        this.userInfo = this.mApplication.getUserInfo();
    }

    public void displayTokenFailed(){
        XPopup.Builder confirmDialog = new XPopup.Builder(this.mActivity);
        // The confirm handler is empty, so the dialog only informs and does not log out or
        // navigate.
        confirmDialog.asConfirm("登录失效,请先登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }

    public void displayLogin(String msg) {
        // Navigates to the main screen first, then shows the prompt over it.
        Goto.goMain(this.mActivity);
        i.p.a.a.a dialog = new i.p.a.a.a(this);
        dialog.b();
        dialog.g("提示？");
        dialog.d("" + msg);
        // Finishes every activity in the stack, clears stored data, posts LOGOUT_SUCCESS so
        // listeners drop their user, then opens login.
        dialog.f("确认", new View.OnClickListener() {
            public void onClick(View v) {
                ActivityStackManager.getInstance().finishAllActivity();
                AccountManger.getInstance(mActivity).clearUserInfo();
                EventBus.getDefault().post("LOGOUT_SUCCESS");
                Goto.goLogin(mActivity);

            }
        });
        // Clears data and posts the logout event but does not navigate, so the user stays on the
        // main screen opened above.
        dialog.e("取消", new View.OnClickListener() {
            public void onClick(View v) {
                AccountManger.getInstance(BaseActivity.this.getApplicationContext()).clearUserInfo();
                EventBus.getDefault().post("LOGOUT_SUCCESS");

            }
        });
        dialog.h();
    }

    public void displayLogin() {
        XPopup.Builder confirmDialog = new XPopup.Builder(this.mActivity);
        confirmDialog.asConfirm("您还未登录,请先登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {

                ActivityStackManager.getInstance().finishAllActivity();
                AccountManger.getInstance(mActivity).clearUserInfo();
                EventBus.getDefault().post("LOGOUT_SUCCESS");

                // With an active TUILogin session, navigation waits for its logout to succeed; on
                // error nothing navigates and this activity stays open.
                if (TUILogin.isUserLogined()) {
                    TUILogin.logout(new TUICallback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }

                        @Override
                        public void onSuccess() {
                            Goto.goLogin(mActivity);
                            finish();
                        }
                    });
                }else {
                    Goto.goLogin(mActivity);
                    finish();
                }
            }
        }).show();
    }
}
