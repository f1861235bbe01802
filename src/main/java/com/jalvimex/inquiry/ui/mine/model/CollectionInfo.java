/*
 * Public-field record of one collected entry, holding store details, coordinates, prices and an
 * int isCollect.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class CollectionInfo {

    public int id;
    public String storeName;
    public int payType;
    public double outpatientPrice;
    public int discountDay;
    public int serviceCount;
    /**
     * Left unset, these coordinates stay 0.0, which is a real position and not a marker for a
     * missing value.
     */
    public double storeLongitude;
    public double storeLatitude;
    public String storeAddressDetail;
    public int isCollect;
    public String storeLogo;
    public String createTime;
    public double onlinePrice;
    public int integral;
    public String logo;
    public double price;
    public String tag;
    public String servicePhone;
    public String name;


}
