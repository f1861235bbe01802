/*
 * Holds one settings row: an id, a double proportion, a creation time and an int type.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class OrderWeiYueSetInfo {

    public int id;
    public double proportion;
    public String createTime;
    public int type;
}
