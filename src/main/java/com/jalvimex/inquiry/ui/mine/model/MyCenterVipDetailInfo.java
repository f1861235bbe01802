/*
 * Holds a VIP meal detail as public fields and renders all of them as text through toString.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class MyCenterVipDetailInfo {

    /**
     * Builds one string by concatenation in declaration order, covering all fifteen fields, so any
     * new field must be added here by hand. String fields are wrapped in single quotes, and a null
     * String prints as 'null'. Example: id 3 with mealName unset gives MyCenterVipDetailInfo{id=3,
     * mealName='null', and so on.
     */
    @Override
    public String toString() {
        return "MyCenterVipDetailInfo{" +
                "id=" + id +
                ", mealName='" + mealName + '\'' +
                ", mealPic='" + mealPic + '\'' +
                ", mealExplain='" + mealExplain + '\'' +
                ", price=" + price +
                ", limitationPeriod=" + limitationPeriod +
                ", storeIds='" + storeIds + '\'' +
                ", superiorProportion=" + superiorProportion +
                ", storeProportion=" + storeProportion +
                ", tag=" + tag +
                ", type=" + type +
                ", isOpen=" + isOpen +
                ", isJoin=" + isJoin +
                ", content='" + content + '\'' +
                ", storeNameList=" + storeNameList +
                '}';
    }

    public int id;
    public String mealName;
    public String mealPic;
    public String mealExplain;
    public double price;
    public int limitationPeriod;
    public String storeIds;
    /**
     * The proportions are ints here, while VipMealBean stores the same-named fields as doubles.
     */
    public int superiorProportion;
    public int storeProportion;
    public Object tag;
    public int type;
    public int isOpen;
    public Object isJoin;
    public String content;
    public List<String> storeNameList;
}
