/*
 * Plain holder for app-payment parameters. Every value, the timestamp included, is kept as a
 * string and returned unchanged by its getter.
 */
package com.jalvimex.inquiry.pay;

/**
 * 后台返回的微信 App 支付参数（JSON 字段名与微信一致）
 */
public class WxPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
