/*
 * Wraps one shared AsyncHttpClient for plain GET and form-encoded POST calls. A static block runs
 * once when the class loads: it sets version and platform headers, a 41-second timeout and the SSL
 * socket factory. Each call then sets the Content-type and Authorization headers on that same
 * client before sending, so a header set by one call stays in place for later calls until another
 * call replaces it.
 */
package com.jalvimex.inquiry.model;

import android.os.Build;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

public class HttpUtils {
    public final static String TAG = "HttpUtils";
    public static AsyncHttpClient client = new AsyncHttpClient();

    static {
        // Reading the OS release is wrapped so that a failure there still lets the timeout and SSL
        // setup below run.
        try {
            String version = Build.VERSION.RELEASE;
            client.addHeader("version", version);
            client.addHeader("platform", "Android安卓");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The value is in milliseconds: 41000 is 41 s.
        client.setTimeout(41000);
        SSLSocketFactory config = SSLSocketFactory.getSocketFactory();
        config.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        client.setSSLSocketFactory(config);
    }

    /**
     * 用一个完整url获取一个string对象
     *
     * @param url
     * @param res
     */
    public static void get(String url, AsyncHttpResponseHandler res) {
        client.addHeader("Content-type", "text/html;charset=UTF-8");
        // GET sets Authorization to an empty value, so a token left on the shared client by an
        // earlier post is not sent.
        client.addHeader("Authorization", "");
        client.get(url, res);
    }
    public static void post(String url, RequestParams params, String token,AsyncHttpResponseHandler res) {
        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        client.addHeader("Authorization", token);
        // The token goes out twice, as a header and as a form field.
        params.put("Authorization", token);
        client.post(url,params,res);
    }
    /**
     * Unlike post, this leaves Authorization at whatever value the last call set on the shared
     * client.
     */
    public static void post1(String url, RequestParams params, AsyncHttpResponseHandler res) {
        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        client.post(url,params,res);
    }
}
