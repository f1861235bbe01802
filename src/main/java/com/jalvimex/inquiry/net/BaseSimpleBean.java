/*
 * Minimal envelope of code and msg, used to read just the status from a raw JSON string.
 */
package com.jalvimex.inquiry.net;

public class BaseSimpleBean {
    public int code;
    public String msg;
}
