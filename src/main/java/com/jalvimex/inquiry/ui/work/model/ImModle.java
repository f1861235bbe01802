/*
 * Holds a pair of strings, an imId and its userSig, with no logic.
 */
package com.jalvimex.inquiry.ui.work.model;

public class ImModle {

    public String imId;
    public String userSig;
}
