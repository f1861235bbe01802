/*
 * A plain project record of strings such as subname, subdesc, owner, TM and EndTM, with a boxed
 * state beside stateName.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class ProjectInfo {
    public String TM;
    public String owner;
    public String manger;
    public String EndTM;
    public String subdesc;
    public Integer state;
    public String stateName;
    public String userid;
    public String subname;
    public String ID;
}
