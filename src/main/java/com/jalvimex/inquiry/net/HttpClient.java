/*
 * Builds Retrofit instances on top of one OkHttp client per HttpClient object. A cookie jar, a 10
 * MB disk cache and a Retrofit cache are shared statically, and the Retrofit cache is keyed by
 * base URL plus service class name. The constructor picks the base URL from getFormal or getTest
 * according to mIsFormal, so that flag must be set before an instance is created. getRetrofit
 * builds the OkHttp client on first use, then builds each Retrofit with a Gson converter and an
 * RxJava 3 call adapter.
 */
package com.jalvimex.inquiry.net;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import lib.framework.base.AppContextHolder;
import app.lib.core.json.GsonProvider;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class HttpClient implements IEnvironment {
    /**
     * 可自定义,超时时间 一般15 30 60s等
     */
    public static final int DEFAULT_TIMEOUT = 50;
    /**
     * mode: true 为正式环境 或者 false 测试环境
     */
    public static boolean mIsFormal = true;
    /**
     * The key is base URL concatenated with the service class name, so the same interface used
     * with a different base URL gets its own Retrofit.
     */
    public static HashMap<String, Retrofit> retrofitHashMap = new HashMap<String, Retrofit>();
    /**
     * Cookies are kept in SharedPreferences and survive restarts; AppContextHolder must already
     * hold a context when this class loads, because these static fields use it.
     */
    public static ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(AppContextHolder.get()));
    public static final File cacheDirectory = new File(AppContextHolder.get().getCacheDir().getAbsolutePath(), "httpCache");
    /**
     * 10*1024*1024 = 10,485,760 bytes of response cache, stored in the httpCache subdirectory of
     * the app cache dir.
     */
    public static Cache cache = new Cache(cacheDirectory, 10*1024 * 1024);
    public String mBaseUrl;
    public OkHttpClient mOkHttpClient;
    public HttpClient() {
        // The flag is read only here, so changing mIsFormal later does not alter an existing
        // instance's mBaseUrl.
        if(!mIsFormal) {
            mBaseUrl = getTest();
        }else{
            mBaseUrl = getFormal();
        }
    }

    /**
     * 此处是okHttp单例创建
     *
     * @return
     */
    private OkHttpClient getOkHttpClient() {
        // Built once per instance; every Retrofit this instance creates reuses the same client,
        // timeouts, cookies and cache.
        if (mOkHttpClient == null) {
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

            // 设置超时
            okBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            okBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            okBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            okBuilder.cookieJar(cookieJar);
            // 错误重连
            okBuilder.retryOnConnectionFailure(true);

            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            });
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            //添加okhttp的日志
            okBuilder.addInterceptor(loggingInterceptor);
            okBuilder.cache(cache);


            mOkHttpClient = okBuilder.build();
        }
        return mOkHttpClient;
    }

    /**
     * 此处也是单例方法
     *
     * @param t
     * @return
     */
    public Retrofit getRetrofit(Class t) {
        // A hit returns the earlier Retrofit, so the client, converter and adapter from the first
        // build stay in use for that key.
        if (retrofitHashMap.get(mBaseUrl + t.getName()) != null)
            return retrofitHashMap.get(mBaseUrl + t.getName());

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end with '/'.
        builder.baseUrl(mBaseUrl);
        builder.client(getOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()));
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());

        Retrofit build = builder.build();

        retrofitHashMap.put(mBaseUrl + t.getName(), build);
        return build;
    }

}
