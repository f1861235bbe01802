/*
 * Plain data holder with no logic; every numeric field, including price, is an int, so fractional
 * values cannot be kept.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryFuLiInfo {

    public int businessId;
    public String businessTypeName;
    public String name;
    public String tag;
    public int effectiveDay;
    public int serviceCount;
    public int businessTypeId;
    public int price;
    public int discountDay;
    public int id;
    public String thumbnail;
    public int integral;
    public int commentCount;
}
