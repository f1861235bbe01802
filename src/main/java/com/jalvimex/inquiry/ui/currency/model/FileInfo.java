package com.jalvimex.inquiry.ui.currency.model;

/**
 * This is a plain holder with no logic. Each field is null until it is set.
 */
public class FileInfo {
    //文件名称
    public String fileName;
    //文件的URL地址
    public String fileUrl;
    //旧类使用  现不清楚用途
    public String url;
}
