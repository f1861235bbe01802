/*
 * Abstract base whose subclasses supply their own content string through getContent.
 */
package com.jalvimex.inquiry.ui.work.model;

public abstract class HomeDynamicInfo {
    public abstract String getContent();
}
