/*
 * A serializable gift with money and integral prices and two coin amounts, plus isSelected, a flag
 * held alongside the gift data.
 */
package com.jalvimex.inquiry.ui.currency.model;

import java.io.Serializable;

public class GiftInfo implements Serializable {

    public int giftId;
    public String giftName;
    public String giftPic;
    public String createTime;
    public double priceMoney;
    public int priceIntegral;
    public int payGiftIntegral;
    public int toothLotusCoin;
    public double goldCoin;
    public boolean isSelected;
}
