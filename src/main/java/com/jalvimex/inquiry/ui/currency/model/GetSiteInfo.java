/*
 * Wraps a single TestSiteInfo record under the STBPRP field.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class GetSiteInfo {

    public TestSiteInfo STBPRP;
}
