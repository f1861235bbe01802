/*
 * Builds RequestInfo objects from a path and, when asked, the token of the user currently stored
 * in AppApplication.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;

import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.model.UserInfo;
import com.example.framwork.presenter.RequestInfo;

/**
 * 生成旧版请求框架的请求参数（接口路径 + 当前登录用户的 token）
 */
public class BaseRequestInfo {
    public static BaseRequestInfo instance;
    public Context context;

    public BaseRequestInfo(Context context) {
        // Keeps the application context so the singleton holds no activity; getToken relies on it
        // being AppApplication.
        this.context = context.getApplicationContext();
    }

    public static synchronized BaseRequestInfo getInstance(Context context) {
        // Only the first caller's context is kept; later contexts are ignored.
        if (instance == null) {
            instance = new BaseRequestInfo(context);
        }
        return instance;
    }

    /**
     * @param url       接口路径（相对服务地址）
     * @param needToken 是否带上登录 token
     */
    public RequestInfo getRequestInfo(String url, boolean needToken) {
        // Without a token the RequestInfo gets null, not the empty string getToken returns when
        // logged out.
        return new RequestInfo(url, needToken ? getToken() : null);
    }

    /**
     * 当前登录用户的 token，未登录时为 ""
     */
    public String getToken() {
        UserInfo userInfo = ((AppApplication) context).getUserInfo();
        return userInfo == null || userInfo.user_token == null ? "" : userInfo.user_token;
    }
}
