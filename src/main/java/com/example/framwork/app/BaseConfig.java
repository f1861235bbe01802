/*
 * Holds the base address that BasePresenter.getUrl uses when no system property overrides it.
 */
package com.example.framwork.app;

/**
 * 框架配置：旧版请求框架（BasePresenter）的服务地址，由 AppConfig.initServerSpServices() 赋值
 */
public class BaseConfig {
    public static String SERVICE_PATH = "";
}
