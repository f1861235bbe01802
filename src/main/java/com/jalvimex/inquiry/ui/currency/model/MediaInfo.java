/*
 * Holds a media url, an int type and a coverImg string.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class MediaInfo {
    public String url;
    public int type;
    public String coverImg;
}
