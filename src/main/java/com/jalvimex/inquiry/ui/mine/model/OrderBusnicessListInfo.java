/*
 * Holds one business order row as public fields, with order, price, discount, store and status
 * data.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class OrderBusnicessListInfo {

    public String orderNo;
    public double price;
    public double payPrice;
    public double integral;
    public double discountIntegral;
    /**
     * isCoupon, overdueTime, payTime, payType and couponPrice are Object-typed and need a runtime
     * type check, while isIntegral is an int.
     */
    public Object isCoupon;
    public int isIntegral;
    public String discountName;
    public String discountThumbnail;
    public int discountType;
    public String createTime;
    public Object overdueTime;
    public Object payTime;
    public int status;
    public Object payType;
    public Object couponPrice;
    public String storeLogo; // 商家头像
    public String storeName; // 商家名字
    public int userId;
    public int businessUserId;
    public int orderId;
    public int peopleCount;
    public int type;
    public String remark;
    public int joinId;
}
