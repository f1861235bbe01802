/*
 * A pickable user record whose picker label is FullName, while getId gives a fixed -1 for every
 * instance whatever RoleID holds, so the picker cannot tell users apart by id.
 */
package com.jalvimex.inquiry.ui.currency.model;

import app.model.Pickable;

import java.io.Serializable;

public class AddUserInfo extends Pickable implements Serializable {
    public String UserName;
    public Integer Status;
    public String Pwd;
    public String user_token;
    public String FullName;
    public String Department;
    public String station;
    public String MobilePhone;
    public String tlevel;
    public Integer Sex;
    public int RoleID;

    @Override
    public String getName() {
        return FullName;
    }

    @Override
    public Integer getId() {
        return -1;
    }
}
