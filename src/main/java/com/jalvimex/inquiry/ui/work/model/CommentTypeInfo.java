/*
 * Holds one selectable entry: a type key, a display name and a selected flag.
 */
package com.jalvimex.inquiry.ui.work.model;

public class CommentTypeInfo {
    public boolean selected;
    public String type;
    public String name;
}
