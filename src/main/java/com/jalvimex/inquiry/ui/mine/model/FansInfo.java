/*
 * Public-field record of a user: names, tier, type, id and avatar.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class FansInfo {

    public String userName;
    public String nickName;
    public String memebrVipName;
    public int type;
    public int userId;
    public String userHeadUrl;

}
