package com.jalvimex.inquiry.ui.home.model;

/**
 * A search term record with an int type, an untyped userId and a creation time string.
 */
public class HomeSearchHistoryHotBean {

    public String name;
    public int type;
    public Object userId;
    public String createTime;
    public int id;
}
