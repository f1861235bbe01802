/*
 * A gift option with id, name, picture, integral and money prices, plus payGiftIntegral.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class CircleRewardInfo {

    public int giftId;
    public String giftName;
    public String giftPic;
    public int priceIntegral;
    public double priceMoney;
    public int payGiftIntegral;

}
