/*
 * Recharge record that keeps price and lotusToothCoin as BigDecimal, so the amounts stay exact
 * decimals.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.math.BigDecimal;

public class MyCenterCoinRechargeRecordInfo {

    public int id;
    public int userId;
    public BigDecimal price;
    public BigDecimal lotusToothCoin;
    public String createTime;
}
