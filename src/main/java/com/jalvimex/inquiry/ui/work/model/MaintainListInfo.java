/*
 * List item that reuses HomeDynamicInfo and replaces its content text with the project name and
 * record id.
 */
package com.jalvimex.inquiry.ui.work.model;

public class MaintainListInfo extends HomeDynamicInfo {

    public String recordid;
    public String FullName;
    public String tm;
    public String MobilePhone;
    public String subname;
    public String userid;

    @Override
    public String getContent() {
        // Builds the text by concatenation, so subname "A" and recordid "12" give 项目：A（12）, and a
        // null field prints as null.
        return "项目："+subname+"（"+recordid+"）";
    }
}
