/*
 * Public-field summary of the member tier name, the amounts as doubles, an overTime string and an
 * int isOver flag.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterHeHuaInfo {

    public String memberVipName;
    public double lotusPondPrice;
    public String overTime;
    public int isOver;
    public double userShareAcquisition;
    public double perSharePrice;//每股单价
}
