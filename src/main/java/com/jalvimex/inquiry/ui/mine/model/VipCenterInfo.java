/*
 * Holds VIP center data as public fields. The two counts and vipMemberId are ints that stay zero
 * until set, and explain is a string.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class VipCenterInfo {

    public String userName; // 用户名
    public String avatar; // 头像
    public String nickName; // 昵称
    public String memberVipName; // Vip名字
    public String vipOverTime; // Vip过期时间
    public String interests; // Vip权益
    public int sameLevelCount;
    public int inviteePeopleCount;
    public String explain;
    public int vipMemberId;
}
