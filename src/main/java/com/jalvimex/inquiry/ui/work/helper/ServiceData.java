/*
 * Gives any list item a single string to display.
 */
package com.jalvimex.inquiry.ui.work.helper;

public interface ServiceData {
    String getShowText();
}
