/*
 * Plain data holder with no logic; selected is a boolean flag kept beside the record fields.
 */
package com.jalvimex.inquiry.ui.work.model;

import java.util.List;

public class InjuryOrderCouponInfo {

    public int id;
    public String city;
    public int createUserId;
    public String createTime;
    public int type;
    public Object joinId;
    public Object storeName;
    public String province;
    public String cityId;
    public String provinceId;
    /**
     * storeIds is a single String while storeNameList is a list, and this class does not keep the
     * two in step.
     */
    public String storeIds;
    public String couponName;
    public Object content;
    public int overdueDay;
    public double fullMinusPrice;
    public double couponPrice;
    public int couponType;
    public int couponStatusType;
    public Object outpatientDepartmentId;
    public Object tag;
    public Object isReceive;
    public boolean selected;
    public List<String> storeNameList;
}
