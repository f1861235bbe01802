/*
 * Public-field holder of a type code, a name and a selected flag.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class CouponsTitleInfo {

    public int type;
    public String name;
    public boolean seleted;

}
