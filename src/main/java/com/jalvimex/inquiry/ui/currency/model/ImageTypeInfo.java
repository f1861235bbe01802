/*
 * Pairs an image url with a type string.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class ImageTypeInfo {
    public String url;
    public String type;
}
