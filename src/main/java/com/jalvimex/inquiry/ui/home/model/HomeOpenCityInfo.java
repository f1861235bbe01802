/*
 * A region entry that refers to its parent through parentCode. It also carries selected and type
 * fields for state.
 */
package com.jalvimex.inquiry.ui.home.model;

public class HomeOpenCityInfo {

    public String code;
    public String parentCode;
    public String name;
    public String level;
    public boolean selected;

    public int type;

    /**
     * Null fields print as the text null. For example, code "1" with parentCode null gives
     * code='1', parentCode='null'.
     */
    @Override
    public String toString() {
        return "HomeOpenCityInfo{" +
                "code='" + code + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", name='" + name + '\'' +
                ", level='" + level + '\'' +
                ", selected=" + selected +
                ", type=" + type +
                '}';
    }
}
