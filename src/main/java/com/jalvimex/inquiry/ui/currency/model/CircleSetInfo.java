/*
 * One row of the list getCircleSetList returns: a user's profile fields, the row id and
 * noSeeUserId.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class CircleSetInfo {

    public int userId;
    public String userName;
    public String nickName;
    public String userHeadPic;
    public String medicalCarecategoryName;
    public String vipMemberName;
    public int id;
    public int noSeeUserId;
    public int userType;
}
