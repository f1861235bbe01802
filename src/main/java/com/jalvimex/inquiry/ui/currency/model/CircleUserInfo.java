/*
 * A circle user's isFollow flag, follow, circle, fan and praise counts, nickname, head picture and
 * imId.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class CircleUserInfo {

    public int isFollow;
    public int followCount;
    public int circleCount;
    public int fans;
    public int getPraise;
    public String nickName;
    public String userHeadPic;
    public String imId;
}
