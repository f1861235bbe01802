/*
 * Holds three boxed Integer counts, so any of them may be null.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class CurrencyInfo {

    /**
     * deviceNum : 39
     * subjectNum : 186
     */

    public Integer deviceNum;
    public Integer subjectNum;
    public Integer STBPRPNum;
}
