/*
 * Holds one order row with medical, service, schedule, category, discount, store and payment
 * fields. It implements Serializable, so it can be passed as a whole through Java serialization.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * the fields changes that value. Serializing throws NotSerializableException if any Object-typed
 * field holds a value that is not Serializable.
 */
public class OrderListInfo implements Serializable {

    public int medicalId;
    public String outpatientName;
    public int outpatientId;
    public int serviceId;
    public String serviceName;
    public String payOrderType;
    public int scheduleId;
    public String setinDate;
    public String setinTime;
    public Object nickName;
    public Object userName;
    public Object userAvatar;
    public int categoryProjectId;
    public String categoryProjectName;
    public int categoryMaterialId;
    public String categoryMaterialName;
    public String medicalName;
    public int categoryId;
    public String categoryName;
    public double payPrice;
    public String discountName;
    public Object discountTag;
    public String discountThumbnail;
    public int joinId;
    public Object payTime;
    /**
     * couponPrice is an int while payPrice is a double, so mixing them in arithmetic widens to
     * double.
     */
    public int couponPrice;
    public int peopleCount;
    public int isIntegral;
    public int isCoupon;
    public Object integral;
    public Object wzptComment;
    public String storeName;
    public int id;
    public int orderId;
    public int userId;
    public int status;
    public String orderNo;
    public int type;
    /**
     * price is Object-typed, unlike payPrice, so it must be checked and cast before any
     * arithmetic.
     */
    public Object price;
    public String storeLogo;
    public Object overdueTime;
    public Object payBreachTime;
    public Object qrCode;
    public String remark;
    public Object writeoffTime;
    public String createTime;
    public Object payType;
    public Object storeLongitude;
    public Object storeLatitude;
    public Object storeAddressDetail;
    public Object cancelTime;
    public Object businessUserId;
}
