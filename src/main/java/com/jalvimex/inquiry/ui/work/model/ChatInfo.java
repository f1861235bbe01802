/*
 * Plain data holder with no logic; its fields match ImGroupInfo one for one.
 */
package com.jalvimex.inquiry.ui.work.model;

public class ChatInfo {

    public int id;
    public int userId;
    public int userUnreadCount;
    public int doctorUnreadCount;
    public int type;
    public String imGroupId;
    public String createTime;
    /**
     * Fields typed Object take whatever value is assigned, so readers must check for null and the
     * runtime type before use.
     */
    public Object doctorName;
    public Object doctoreHeadUrl;
    public Object doctorComment;
    public Object doctorScore;
    public Object doctorRewardLog;
    public Object doctorAgeLimit;
    public Object doctorMedcialCareName;
    public int otherParty;
    public Object otherPartyTime;
    public Object otherPartyContent;
    public Object userNickName;
    public Object userName;
    public Object userHeadUrl;
    public Object userContent;
    public Object userSendTime;
    /**
     * The IM id and signature strings are stored in pairs: userImId with userSig, and
     * otherPartyImId with otherPartySig.
     */
    public String userImId;
    public String userSig;
    public String otherPartyImId;
    public String otherPartySig;
    public double price;
}
