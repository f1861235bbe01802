/*
 * Generic envelope for server responses; getCode comes from the Base interface, so callers can
 * check the status without knowing the type of data.
 */
package com.jalvimex.inquiry.net;

/**
 * 接口返回的外层：{code, msg, data}。HttpSubscriber 按 code 分派（200 成功，401 登录失效，其他失败）。
 */
public class BaseBean<T> implements Base {
    public int code;
    public String msg;
    public T data;

    public BaseBean() {
    }

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
