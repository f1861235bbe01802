/*
 * Request parameters kept as a map, plus the path added to the base address and an optional token
 * header value.
 */
package com.example.framwork.presenter;

import java.util.HashMap;

/**
 * 一次旧版请求的参数：接口路径、是否带 token，参数本身放在 map 中
 */
public class RequestInfo extends HashMap<String, Object> {
    public String url;
    public String token;

    public RequestInfo(String url, String token) {
        this.url = url;
        this.token = token;
    }
}
