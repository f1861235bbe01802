/*
 * Public-field record of share history, plus title, time and price strings; its toString prints
 * only part of the fields.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterHeHuaHistoryInfo {

    public int id;
    public int userId;
    public int numberShares;
    public String surplusPrice;
    public double bonusPrice;
    public String createTime;
    public String userName;
    public String nickName;
    public String field2;
    public String title;
    public String time;
    public String price;

    /**
     * Prints the first nine fields and leaves out title, time and price. surplusPrice and
     * bonusPrice print unquoted, for example bonusPrice=12.5.
     */
    @Override
    public String toString() {
        return "MyCenterHeHuaHistoryInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", numberShares=" + numberShares +
                ", surplusPrice=" + surplusPrice +
                ", bonusPrice=" + bonusPrice +
                ", createTime='" + createTime + '\'' +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", field2='" + field2 + '\'' +
                '}';
    }
}
