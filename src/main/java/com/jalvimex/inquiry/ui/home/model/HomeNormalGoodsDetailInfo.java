/*
 * A Serializable detail of one goods item, bundled with its store's name, address, logo, score and
 * coordinates so that one object carries both.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.io.Serializable;

public class HomeNormalGoodsDetailInfo implements Serializable{

    public String storeName;
    public String storeAddressDetail;
    public int id ;
    public double price;
    public String name;
    public int payType;
    public int discountDay;
    public String discountOverTime;
    public int businessId;
    public int businessTypeId;
    public int isDel;
    public String content;
    public int effectiveDay;
    public double integral;
    public int commentCount;
    public String thumbnail;
    public String tag;
    public int userId;
    public int isCollect;
    public String imId;
    public String servicePhone;
    public String storeLogo;
    public float storeScore;
    public double storeLatitude;
    public double storeLongitude;
    public String rotationMap;
    /**
     * distance is declared Object while the store coordinates are doubles, so it must be checked
     * and cast before any arithmetic.
     */
    public Object distance;
    public String createTime;
    public int serviceCount;
    public double integralPrice;

}
