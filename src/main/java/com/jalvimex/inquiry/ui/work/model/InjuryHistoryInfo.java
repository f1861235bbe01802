/*
 * Plain data holder with no logic; price is an int and several fields are typed Object.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryHistoryInfo {

    public int id;
    public String createTime;
    public int userId;
    /**
     * userSig and otherPartySig are Object here, whereas ChatInfo stores them as String.
     */
    public Object userSig;
    public int otherParty;
    public Object otherPartyTime;
    public Object otherPartyContent;
    public Object userSendTime;
    public Object userContent;
    public int price;
    public int type;
    public String doctorName;
    public String doctoreHeadUrl;
    public String doctorMedcialCareName;
    public String doctorAgeLimit;
    public Object otherPartySig;
}
