/*
 * Holds a code string and an isHaveSuperior int flag, which is zero until set.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class PhoneBindInfo {

    public String code;
    public int isHaveSuperior;
}
