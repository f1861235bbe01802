/*
 * Holds two strings, userSig and userImId, and has no behaviour.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class UserSignInfo {


    /**
     * userSig : 123456
     * userImId : 10000
     */

    public String userSig;
    public String userImId;
}
