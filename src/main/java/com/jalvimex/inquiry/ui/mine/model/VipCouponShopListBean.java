/*
 * Holds one store entry with phone, logo, address, coordinates, distance, type and score, and
 * prints them through toString.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class VipCouponShopListBean {

    public String storePhoneNumber;
    public int id;
    public String storeName;
    public String storeLogo;
    public String storeAddressDetail;
    public double storeLongitude;
    public double storeLatitude;
    public double distance;
    public int type;
    public float storeScore;

    /**
     * Prints every field except storeScore, so the score never appears in the output. The fields
     * run roughly opposite to their declaration order, from storeLatitude down to
     * storePhoneNumber, with type last. String fields are quoted, and a null String prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "VipCouponShopListBean{" +
                "storeLatitude=" + storeLatitude +
                ", storeLongitude=" + storeLongitude +
                ", distance=" + distance +
                ", storeAddressDetail='" + storeAddressDetail + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", storeName='" + storeName + '\'' +
                ", id=" + id +
                ", storePhoneNumber='" + storePhoneNumber + '\'' +
                ", type=" + type +
                '}';
    }
}
