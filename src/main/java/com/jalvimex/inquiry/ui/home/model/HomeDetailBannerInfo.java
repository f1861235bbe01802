/*
 * A minimal banner entry made of an int type code and a URL string.
 */
package com.jalvimex.inquiry.ui.home.model;

public class HomeDetailBannerInfo {

    public int type;
    public String url;


}
