/*
 * Keeps the signed-in user in two places: a JSON copy stored through SpUserInfo, and the in-memory
 * UserInfo and CommonInfo held by AppApplication. A lazily created singleton holds the context it
 * was first built with and resolves AppApplication from it. Setters update the application object,
 * and setUserInfo and updateUserInfo also persist the JSON. getUserInfo copies the stored JSON
 * back into the application, which BaseActivity does on every onStart, and clearUserInfo wipes
 * BaseSP and nulls the in-memory user.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;

import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.model.CommonInfo;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.BaseSP;
import com.jalvimex.inquiry.sp.SpUserInfo;

import cn.hutool.json.JSONUtil;

import lib.framework.base.AppContextHolder;
import app.ui.util.EmptyUtils;

public class AccountManger {
    public Context context;
    public AppApplication application;
    public static AccountManger instance;

    public AccountManger(Context context) {
        this.context = context;
        application = (AppApplication) context.getApplicationContext();
    }

    /**
     * Double-checked lazy creation: the context of the first caller is kept, and contexts passed
     * on later calls are ignored.
     */
    public static AccountManger getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger(context);
                }
            }
        }
        return instance;
    }

    /**
     * Same lazy creation, but when no instance exists yet it is built from AppContextHolder.get()
     * instead of a caller's context.
     */
    public static AccountManger getInstance() {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger(AppContextHolder.get());
                }
            }
        }
        return instance;
    }

    /**
     * JSON is written first, then the application copy, so both hold the same user afterwards.
     */
    public void setUserInfo(UserInfo userInfo) {
        SpUserInfo.saveUserInfo(JSONUtil.toJsonStr(userInfo));
        if (application == null) {
            application = (AppApplication) context.getApplicationContext();
        }
        application.setUserInfo(userInfo);
    }

    public void setCommonInfo(CommonInfo commonInfo) {
        if (application == null) {
            application = (AppApplication) context.getApplicationContext();
        }
        application.setCommonInfo(commonInfo);
    }

    /**
     * 清除本地用户信息
     */
    public void clearUserInfo() {
        // Storage is cleared through BaseSP before the in-memory user is set to null.
        BaseSP.clear();
        if (application == null) {
            application = (AppApplication) context.getApplicationContext();
        }
        application.setUserInfo(null);
    }

    public void updateUserInfo(UserInfo userInfo) {
        if (application == null) {
            application = (AppApplication) context.getApplicationContext();
        }
        application.getUserInfo();
        SpUserInfo.saveUserInfo(JSONUtil.toJsonStr(userInfo));
        application.setUserInfo(userInfo);
    }

    /**
     * 重新拿数据
     */
    public void getUserInfo() {
        // Runs only when stored JSON is non-empty; otherwise the application's current user is
        // left untouched. If parsing yields null, an empty UserInfo is set, and
        // BaseActivity.isLogin then reports logged out because its userName is blank.
        if (EmptyUtils.isNotEmpty(SpUserInfo.getUserInfo())) {
            UserInfo userInfo = JSONUtil.toBean(SpUserInfo.getUserInfo(), UserInfo.class);
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            if (application == null) {
                application = (AppApplication) context.getApplicationContext();
            }
            application.setUserInfo(userInfo);
        }
    }
}
