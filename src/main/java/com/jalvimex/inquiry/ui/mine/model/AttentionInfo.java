/*
 * Public-field record of one followed user: names, member tier, type, user id and avatar, plus
 * separate medical-care profile fields.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class AttentionInfo {

    public String userName;
    public String nickName;
    public String memebrVipName;
    public int memberVipType;
    public int type;
    public int userId;
    public String userHeadUrl;
    public String medicalHeadUrl;
    public String medicalCareName;
    public String medicalAgeLimit;
    public String medicalSetttmenentId;

}
