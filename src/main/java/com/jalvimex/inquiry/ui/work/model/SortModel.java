/*
 * Holds a list entry's name and the letters it is grouped and sorted under.
 */
package com.jalvimex.inquiry.ui.work.model;

/**
 * 按首字母分组的列表项：名称和它的首字母（SortAdapter 显示分组字母）
 */
public class SortModel {
    public String name;
    public String sortLetters;

    public String getName() {
        return name;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
