package com.jalvimex.inquiry.ui.home.model;

/**
 * Three id and name string pairs, all public, without methods, and null until assigned.
 */
public class HomeFilterInfo {
    public String shengId;
    public String shengName;
    public String cityId;
    public String cityName;
    public String quid;
    public String quName;
}
