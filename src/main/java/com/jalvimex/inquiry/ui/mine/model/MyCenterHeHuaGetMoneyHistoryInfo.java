/*
 * Public-field record of a share count, the surplus and bonus amounts as strings, a creation time
 * and user names.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterHeHuaGetMoneyHistoryInfo {

    public int id;
    public int userId;
    public int numberShares;
    public String surplusPrice;
    public String bonusPrice;
    public String createTime;
    public String userName;
    public String nickName;
}
