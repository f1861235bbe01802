/*
 * Holds one shop entry with coordinates and distance. province_id is a String while city_id is an
 * int.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class OrderShopListInfo {

    public int id;
    public String storeName;
    public double longitude;
    public double latitude;
    public String addressDetail;
    public String province_id;
    public double distance;
    public int city_id;
}
