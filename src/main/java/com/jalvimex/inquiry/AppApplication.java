/*
 * Holds app-wide state: the current user and common config in instance fields, and location ids
 * and coordinates in static strings. onCreate runs its setup calls in a fixed order before any
 * screen opens.
 */
package com.jalvimex.inquiry;

import android.app.Application;

import com.example.framwork.app.ActivityStackManager;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.AppConfig;
import com.jalvimex.inquiry.model.CommonInfo;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.BasePreferences;

import lib.framework.base.AppContextHolder;

/**
 * 应用入口：保存当前用户信息和公共配置，以及首页定位得到的省市 id、经纬度。
 * 启动时先设置全局 Context（SpUtils / BaseSP / HttpClient 依赖它），再挂上 Activity 栈管理，
 * 设置旧版请求框架的服务地址，并从本地恢复已登录的用户。
 */
public class AppApplication extends Application {
    /**
     * Empty strings until assigned, so readers must handle the empty case.
     */
    public static String provinceId = "";
    public static String cityId = "";
    public static String Longitude = "";
    public static String Latitude = "";

    public UserInfo userInfo;
    public CommonInfo commonInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        BasePreferences.sApplication = this;
        ActivityStackManager.getInstance();
        AppConfig.initServerSpServices();
        // Its return value is discarded; only the call's effects matter here.
        AccountManger.getInstance(this).getUserInfo();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the user that BaseFragment and BaseRequestInfo read from this Application.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public void setCommonInfo(CommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }
}
