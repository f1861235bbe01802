/*
 * Serializable public-field record built around mealName, mealPic and mealExplain. It also holds a
 * price, a limitation period, a store scope and proportion values, a type and content, and
 * toString prints every one of these fields.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.io.Serializable;
import java.util.List;

public class GuDongInfo implements Serializable {

    public int id;
    public String mealName;
    public String mealPic;
    public String mealExplain;
    public double price;
    public int limitationPeriod;
    public Object storeIds;
    public Object superiorProportion;
    public Object storeProportion;
    public Object tag;
    public List<String> storeNameList;
    public int type;
    public String content;

    /**
     * Only the String fields are quoted here; Object fields such as storeIds print through their
     * own toString, and a null storeNameList prints as null.
     */
    @Override
    public String toString() {
        return "GuDongInfo{" +
                "id=" + id +
                ", mealName='" + mealName + '\'' +
                ", mealPic='" + mealPic + '\'' +
                ", mealExplain='" + mealExplain + '\'' +
                ", price=" + price +
                ", limitationPeriod=" + limitationPeriod +
                ", storeIds=" + storeIds +
                ", superiorProportion=" + superiorProportion +
                ", storeProportion=" + storeProportion +
                ", tag=" + tag +
                ", storeNameList=" + storeNameList +
                ", type=" + type +
                ", content='" + content + '\'' +
                '}';
    }
}
