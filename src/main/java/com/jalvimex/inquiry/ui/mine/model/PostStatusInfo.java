/*
 * Holds four integer counts as public fields; getPraise is a field, not a method.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class PostStatusInfo {

    public int getPraise;
    public int fans;
    public int circleCount;
    public int followCount;
}
