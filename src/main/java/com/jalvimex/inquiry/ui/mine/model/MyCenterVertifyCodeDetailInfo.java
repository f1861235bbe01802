/*
 * Holds one order detail with its write-off code, payment, status and gift fields, plus a nested
 * meal object that carries its own price split and store names.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class MyCenterVertifyCodeDetailInfo {

    public int id;
    public int userId;
    public int mealId;
    public String needAttention;
    public String payTime;
    public String writeOffCode;
    public Object writeOffTime;
    public int status;
    public String orderNo;
    public int payType;
    public double price;
    public String sevenOverTime;
    public String createTime;
    public int orderStatus;
    /**
     * payPrice is a String while price is a double, so arithmetic on payPrice needs a parse first.
     */
    public String payPrice;
    public String giveTime;
    public int giveUserId;
    /**
     * mealName, mealPrice and mealPic are Object-typed, unlike the typed name, price and pic in
     * the nested meal object.
     */
    public Object mealName;
    public Object mealPrice;
    public Object mealPic;
    /**
     * A storeNameList also exists inside the nested meal object, and nothing here keeps the two
     * lists in sync.
     */
    public List<String> storeNameList;
    public WzptVerificationmealVoBean wzptVerificationmealVo;

    public static class WzptVerificationmealVoBean {

        public int id;
        public String name;
        public String detail;
        public double price;
        public String pic;
        public String storeId;
        public Object tag;
        public double shareholderPrice;
        public double writeOffStorePrice;
        public int platformProportion;
        public List<String> storeNameList;
        public String needAttention;
    }
}
