/*
 * Holds one address option with its code and parent code, plus a selected flag that is false until
 * set.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class OrderChoiceAddressInfo {

    public String level;
    public String code;
    public String parentCode;
    public String name;
    public boolean selected;
}
