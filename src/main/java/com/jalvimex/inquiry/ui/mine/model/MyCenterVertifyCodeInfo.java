/*
 * Holds one summary row of a meal code as public fields. mealPrice is a String, and the expiry and
 * give fields are Object-typed, so they need a runtime type check before use.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterVertifyCodeInfo {

    public int id;
    public int userId;
    public int mealId;
    public String mealName;
    public String mealPrice;
    public String mealPic;
    public String createTime;
    public int status;
    public Object sevenOverTime;
    public Object giveTime;
    public Object giveUserId;
}
