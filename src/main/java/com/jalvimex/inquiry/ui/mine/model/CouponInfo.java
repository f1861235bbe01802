/*
 * Public-field record of one coupon. It holds its ids, several type and status codes, a threshold
 * amount and a discount amount, its region and store scope, and validity times kept as strings.
 * Its only method is toString, which gives a readable dump of the record.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class CouponInfo {

    public int id;
    public String couponName;
    public int type;
    public int couponType;
    public int couponStatusType;
    /**
     * These amounts are doubles, so arithmetic on them can drift; for example 0.1 + 0.2 gives
     * 0.30000000000000004, and exact totals need rounding or BigDecimal.
     */
    public double fullMinusPrice;
    public double couponPrice;
    public Object joinId;
    public String createTime;
    public int createUserId;
    public Object outpatientDepartmentId;
    public Object storeName;
    public Object tag;
    public Object content;
    public String storeIds;
    public int overdueDay;
    public String province;
    public String city;
    public String provinceId;
    public String cityId;
    public int isReceive;
    /**
     * When this list is left null, toString prints storeNameList=null, while an empty list prints
     * as [].
     */
    public List<String> storeNameList;
    public String effectiveTime;
    public String receiveTime;
    public String overdueTime;


    /**
     * Prints all 25 fields in declaration order. Only the String fields are wrapped in single
     * quotes, so a null couponName prints as couponName='null', while Object, number and list
     * fields print bare, for example storeName=null.
     */
    @Override
    public String toString() {
        return "CouponInfo{" +
                "id=" + id +
                ", couponName='" + couponName + '\'' +
                ", type=" + type +
                ", couponType=" + couponType +
                ", couponStatusType=" + couponStatusType +
                ", fullMinusPrice=" + fullMinusPrice +
                ", couponPrice=" + couponPrice +
                ", joinId=" + joinId +
                ", createTime='" + createTime + '\'' +
                ", createUserId=" + createUserId +
                ", outpatientDepartmentId=" + outpatientDepartmentId +
                ", storeName=" + storeName +
                ", tag=" + tag +
                ", content=" + content +
                ", storeIds='" + storeIds + '\'' +
                ", overdueDay=" + overdueDay +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", isReceive=" + isReceive +
                ", storeNameList=" + storeNameList +
                ", effectiveTime='" + effectiveTime + '\'' +
                ", receiveTime='" + receiveTime + '\'' +
                ", overdueTime='" + overdueTime + '\'' +
                '}';
    }
}
