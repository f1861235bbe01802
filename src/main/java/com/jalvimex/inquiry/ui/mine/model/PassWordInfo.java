/*
 * Carries a user name with the current and new password, all set once through the constructor.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class PassWordInfo {

    public String UserName;
    public String password;
    public String passwordNew;

    public PassWordInfo(String userName, String password, String passwordNew) {
        // No this prefix is needed here because the field UserName and the parameter userName
        // differ in case.
        UserName = userName;
        this.password = password;
        this.passwordNew = passwordNew;
    }
}
