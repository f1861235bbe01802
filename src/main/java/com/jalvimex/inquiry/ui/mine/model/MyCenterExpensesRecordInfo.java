/*
 * Public-field record of one payment: the amount, the payer's avatar and names, and the pay time
 * as a string.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterExpensesRecordInfo {

    public double payPrice;
    public String userHeadUrl;
    public String userName;
    public String nickName;
    public String payTime;

}
