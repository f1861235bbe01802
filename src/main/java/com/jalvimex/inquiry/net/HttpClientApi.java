package com.jalvimex.inquiry.net;

public class HttpClientApi extends HttpClient {
    public static volatile HttpClientApi sInstance;

    /**
     * Double-checked locking: because sInstance is volatile, a thread never sees a half-built
     * instance.
     */
    public static HttpClientApi getInstance() {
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
        // Each call makes a new service proxy from the cached Retrofit.
        return getInstance().getRetrofit(clz).create(clz);
    }


    /**
     * 正式地址：
     */
    @Override
    public String getFormal() {
         return "https://inquiry.example/stage-api/";
    }

    /**
     * 测试地址：
     */
    @Override
    public String getTest() {
        // Used only when mIsFormal is false at the moment the singleton is first built.
        return "http://192.168.31.212:8089/";
    }
}
