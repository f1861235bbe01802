/*
 * Holds per-activity state for BaseActivity: the current user and at most one dialog, which
 * dismissDialog closes.
 */
package com.jalvimex.inquiry.common;

import android.app.Dialog;

import com.jalvimex.inquiry.model.UserInfo;

/**
 * BaseActivity 的辅助类：保存当前用户信息，持有页面弹出的对话框以便销毁时关闭
 */
public class BaseHelperClass {
    public BaseActivity activity;
    public UserInfo userInfo;
    public Dialog dialog;

    public BaseHelperClass(BaseActivity activity) {
        this.activity = activity;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when not showing, so the next dialog starts fresh.
        dialog = null;
    }
}
