/*
 * Holds one VIP meal with its price, period, store ids and store names. The two proportions are
 * doubles here, and tag is Object-typed.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class VipMealBean {

    public int id;
    public String mealName;
    public String mealPic;
    public String mealExplain;
    public double price;
    public int limitationPeriod;
    public String storeIds;
    public double superiorProportion;
    public double storeProportion;
    public Object tag;
    public List<String> storeNameList;
}
