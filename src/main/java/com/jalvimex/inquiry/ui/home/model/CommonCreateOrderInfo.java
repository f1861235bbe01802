/*
 * A Serializable order record with prices held as doubles and ids of mixed int and String types.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.io.Serializable;

public class CommonCreateOrderInfo implements Serializable {
    public String createTime;
    public String id;
    public String orderNo;
    public int userId;
    public double payPrice;
    public double price;
    public int status;
    public String remark;
    public int type;
    public int peopleCount;
    public Object overdueTime;
    public int isIntegral;
    public int integral;
    public Object couponPrice;
    public Object payType;
    public Object payTime;
    public int orderId;
    public String imId;
    public Object isCoupon;
    public int joinId;
    public String doctorId;
    /**
     * paytype (boolean) and payType (Object) differ only in letter case and are two distinct
     * fields.
     */
    public boolean paytype;

}
