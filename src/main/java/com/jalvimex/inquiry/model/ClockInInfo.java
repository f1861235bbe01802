/*
 * Serializable record of one clock-in: its time, the user's name and the QR code's name.
 */
package com.jalvimex.inquiry.model;

import java.io.Serializable;

public class ClockInInfo implements Serializable {
    public String clockTime;//打卡时间
    public String userName; //用户名称
    public String qrCodeName;//二维码名称
}
