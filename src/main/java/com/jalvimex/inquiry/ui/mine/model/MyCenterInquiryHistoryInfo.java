/*
 * Holds one entry of an inquiry history as public mutable fields with no logic, where user-side
 * and other-party fields (IM id, sig, content, time) sit side by side as pairs.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterInquiryHistoryInfo {

    public int id;
    public int userId;
    public int otherParty;
    public int type;
    public double price;
    public String imGroupId;
    public String doctorName;
    public String doctorAgeLimit;
    public String doctoreHeadUrl;
    public String doctorMedcialCareName;
    public String createTime;
    public String doctorComment;
    public String doctorRewardLog;
    public String userImId;
    public String otherPartyImId;
    /**
     * These six fields are typed Object, so any reader has to check and cast the runtime value
     * before using it.
     */
    public Object userSig;
    public Object userContent;
    public Object userSendTime;
    public Object otherPartySig;
    public Object otherPartyContent;
    public Object otherPartyTime;


}
