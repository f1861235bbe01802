package com.jalvimex.inquiry.ui.home.model;

/**
 * A notice category entry with an id, a name and a picture string.
 */
public class HomeNoticeTypeInfo {

    public int id;
    public String name;
    public String pic;

}
