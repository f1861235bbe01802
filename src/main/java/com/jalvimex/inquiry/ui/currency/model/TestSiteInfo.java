/*
 * A plain record of eight String fields, read inside GetSiteInfo as its STBPRP value.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class TestSiteInfo {
    public String STCD;
    public String STNM;
    public String LGTD;
    public String LTTD;
    public String STLC;
    public String TM;
    public String userid;
    public String ADMAUTH;
}
