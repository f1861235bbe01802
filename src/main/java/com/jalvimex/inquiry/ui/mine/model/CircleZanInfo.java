/*
 * Public-field record linking a user id to a circle id with a time, plus that user's avatar, names
 * and tier.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class CircleZanInfo {

    public int id;
    public int userId;
    public int circle;
    public String createTime;
    public String userHeadPic;
    public String vipMemberName;
    public String userNickName;
    public String userName;
    public String medicalCareName;

}
