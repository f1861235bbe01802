package com.jalvimex.inquiry.model;

import android.os.Build;

import i.u.a.a.a;
import i.u.a.a.c;
import i.u.a.a.r_2;

import j.a.a.a.m0.w.g_2;

public class HttpUtils {
    public final static String TAG = "HttpUtils";
    public static a client = new a();

    static {
        try {
            String version = Build.VERSION.RELEASE;
            client.c("version", version);
            client.c("platform", "Android安卓");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        client.v(41000);
        g_2 config = g_2.i();
        config.l(g_2.f);
        client.u(config);
    }

    /**
     * 用一个完整url获取一个string对象
     *
     * @param url
     * @param res
     */
    public static void get(String url, c res) {
        client.c("Content-type", "text/html;charset=UTF-8");
        // Plain gets pass an empty Authorization value.
        client.c("Authorization", "");
        client.g(url, res);
    }
    /**
     * The token goes to client and also into params, both under the name Authorization.
     */
    public static void post(String url, r_2 params, String token,c res) {
        client.c("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        client.c("Authorization", token);
        params.i("Authorization", token);
        client.q(url,params,res);
    }
    /**
     * Unlike post, no Authorization value is passed here, and client is the same static instance
     * that get and post use.
     */
    public static void post1(String url, r_2 params, c res) {
        client.c("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        client.q(url,params,res);
    }
}
