/*
 * Carries the choices for one order, such as category, material, schedule, people count, coupons
 * and prices, between screens and into the create-order request. Because it is Serializable, it
 * can be put in an Intent or Bundle as one extra.
 */
package com.jalvimex.inquiry.ui.work.model;

import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    public  String time;
    public String subscribeTime;
    public  String timeForShow;
    public  String isCoupon;
    public  double intergralprice;
    public  String intergralcount;
    public  String isIntegral;
    public  int isCanIntegral;
    public  String couponPrice;
    public  String categoryMaterialId;
    public  String categoryMaterialName;
    public  String categoryMaterialPrice;
    public  String categoryId;
    public  String categoryName;
    public  String categoryProjectId;
    public  String categoryProjectName;
    public  double onlinePrice;
    public  double outpatientPrice;
    /**
     * This type must itself be Serializable, or serializing an OrderInfo with this field set
     * throws NotSerializableException.
     */
    public AllOrderInfoBean orderinfo;
    public  String medicalId;
    public  String medicalName;
    public String outpatientId;
    public String outpatientName;
    public  String peopleCount;
    public  String scheduleId;
    public  String serviceId;
    public  String type;
    /**
     * createOrder in InjuryReserveServiceOrderPresenter sends this only when it is not empty, so
     * an empty value leaves the key out of the request.
     */
    public String couponIds;
    public String serviceName;
    public String remark;
    public String dayID;
    public String dayTime;
    public double totalPrice;
    public String payOrderType;
}
