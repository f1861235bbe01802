package com.jalvimex.inquiry.ui.home.model;

/**
 * A type entry with a business name, an int id and a creation time string.
 */
public class HomeRecommendShopTypes {

    public String businessName;
    public int id;
    public String createTime;
}
