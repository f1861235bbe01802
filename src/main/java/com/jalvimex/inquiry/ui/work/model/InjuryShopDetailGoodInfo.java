/*
 * Plain data for one goods item on a shop detail page: price, points, counts, tag and day-based
 * activity fields, with no logic.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryShopDetailGoodInfo {

    public int id;
    public int businessId;
    public int businessTypeId;
    public String businessTypeName;
    public String name;
    public String thumbnail;
    public double price;
    public int integral;
    public String tag;
    public int commentCount;
    public int serviceCount;
    public String activityOverTime;
    public int discountDay;
    public int effectiveDay;
}
