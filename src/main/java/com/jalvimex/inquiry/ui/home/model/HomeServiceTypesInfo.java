package com.jalvimex.inquiry.ui.home.model;

/**
 * A type entry with both a name and a businessName string, plus a mutable selected flag.
 */
public class HomeServiceTypesInfo {

    public int id;
    public String name;
    public String pic;
    public String createTime;
    public String businessName;
    public boolean selected;

}
