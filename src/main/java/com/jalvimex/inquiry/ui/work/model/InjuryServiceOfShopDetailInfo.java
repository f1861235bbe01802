/*
 * Plain data for one service listed under a shop, with prices, counts and a business type name; it
 * holds no logic.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryServiceOfShopDetailInfo {

    public String logo;
    public String title;
    public String tag;
    public double outpatientPrice;
    public double onlinePrice;
    public int serviceCount;
    public int businessTypeId;
    public int id;
    public String businessTypeName;
    public boolean selected;
    public int isPlatformRecommend;
}
