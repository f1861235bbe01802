/*
 * Groups an integral record, an int flag and a list of coupon entries. Each coupon holds its
 * prices as doubles, its validity as strings and day counts, and several fields typed only as
 * Object.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.util.List;

public class HomeNewPeopleCouponInfo {

    public WzptIntegralBean wzptIntegral;
    /**
     * isNewPeople is an int rather than a boolean, so readers compare it with a number.
     */
    public int isNewPeople;
    public List<WzptCouponVosBean> wzptCouponVos;
    public static class WzptIntegralBean {

        public int id;
        public int type;
        public double integral;
        public Object createTime;
    }

    public static class WzptCouponVosBean {

        public double fullMinusPrice;
        public double couponPrice;
        public Object joinId;
        public int isReceive;
        public int type;
        public String effectiveTime;
        public String overdueTime;
        public Object province;
        public String storeIds;
        public int overdueDay;
        public int couponType;
        public int id;
        public String createTime;
        public Object city;
        public Object tag;
        public String couponName;
        public Object storeName;
        public Object provinceId;
        public Object cityId;
        public int createUserId;
        public Object receiveTime;
        /**
         * storeNameList is a typed list of names, whereas storeIds is a single String.
         */
        public List<String> storeNameList;
        public int couponStatusType;
        public Object content;
        public Object userCouponType;
        public Object outpatientDepartmentId;
    }
}
