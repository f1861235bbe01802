/*
 * Process-wide singleton of the client. getService returns a Retrofit-generated implementation of
 * the given API interface, and the system property inquiry.api.base overrides both base URLs when
 * it is set.
 */
package com.jalvimex.inquiry.net;

public class HttpClientApi extends HttpClient {
    public static volatile HttpClientApi sInstance;

    public static HttpClientApi getInstance() {
        // Double-checked locking: the volatile field ensures other threads see a fully constructed
        // instance.
        if (sInstance == null) {
            synchronized (HttpClientApi.class) {
                if (sInstance == null) {
                    sInstance = new HttpClientApi();
                }
            }
        }
        return sInstance;
    }

    public static <T> T getService(Class<T> clz) {
        return getInstance().getRetrofit(clz).create(clz);
    }


    /**
     * 正式地址：系统属性 inquiry.api.base 有值时用它（测试用的本地服务）
     */
    @Override
    public String getFormal() {
         return System.getProperty("inquiry.api.base", "https://inquiry.example/stage-api/");
    }

    /**
     * 测试地址：
     */
    @Override
    public String getTest() {
        return System.getProperty("inquiry.api.base", "http://192.168.31.212:8089/");
    }
}
