/*
 * Describes one device by name, maker, description, model and price; price and ID are boxed, so
 * either may be null.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class DeviceInfo {
    /**
     * 设备名称
     */
    public String devicename;
    /**
     * 制造商
     */
    public String mfrs;
    /**
     * 设备描叙
     */
    public String devicedesc;
    /**
     * 价格
     */
    public Double price;
    /**
     * 型号
     */
    public String model;
    /**
     * id
     */
    public Integer ID;
}
