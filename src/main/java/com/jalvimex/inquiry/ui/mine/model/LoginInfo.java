/*
 * Serializable holder of a token and an int isBindPhone flag.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    public String token;
    public int isBindPhone;
}
