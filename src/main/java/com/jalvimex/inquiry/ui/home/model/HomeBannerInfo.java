package com.jalvimex.inquiry.ui.home.model;

/**
 * A flat banner record with content text, a picture string and two int type codes.
 */
public class HomeBannerInfo {

    public int bannerId;
    public String content;
    public String pic;
    public int type;
    public int joinType;
    public String createTime;
}
