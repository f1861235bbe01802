package com.jalvimex.inquiry.ui.home.model;

/**
 * A type entry with a name, an image string, an int type and a selected flag.
 */
public class HomeTypeInfo {
    public String name;
    public String img;
    public boolean selected;
    public int type;

}
