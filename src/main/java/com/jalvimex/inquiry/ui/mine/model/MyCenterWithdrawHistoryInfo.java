/*
 * Holds one withdrawal record as public fields.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterWithdrawHistoryInfo {

    public int cashId;
    public String type;
    public double cash;
    public int cashStatus;
    /**
     * phone and bankNumber are long, so a leading zero is lost and digits beyond the long range
     * cannot be held.
     */
    public long phone;
    public String causeFailure;
    public Object alipayNumber;
    public long bankNumber;
    public String bankName;
    public int withdrawalSum;
    public String withdrawalPeople;
    public String wechatNumber;
    public String createTime;
    public String invoice;
    public int userId;
    public int cashType;
}
