/*
 * Serializable profile of the user as the server returns it: identity, contact details, balances
 * and points, referrer details, payment bindings and chat credentials. Equality depends only on
 * userName, and getUser_id turns the numeric id into a string.
 */
package com.jalvimex.inquiry.model;

import app.ui.util.EmptyUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {


    public int userId;
    /**
     * Object-typed fields such as this one take whatever JSON value arrives, without a fixed type.
     */
    public Object deptId;
    public String userName;
    public String nickName;
    /**
     * A boxed Integer lets a missing value stay null instead of becoming 0.
     */
    public Integer sex;
    public double goldCoins;//账户余额
    public String giftIntegral;//赠送积分
    public double integral;//结算积分总数
    public double fictitiousPrice;//模拟金额
    public double goldCoinsPrice; //联系床位金币
    public double profit; //剩余利润
    public String shareProfit; //结算利润总数
    public int lotusToothCoin; //莲牙币
    public double account; //可提现余额
    public int medicalStatus;// 是否卫生院认证通过
    public String userSig;
    public String imId;
    public String user_token;
    public String email;
    public String phonenumber;
    public Object roleId;
    public Object salt;
    public String status;
    public String delFlag;
    public String loginIp;
    public Object loginDate;
    public Object dept;//上级邀请人信息
    public String vipMemberId;//上级邀请人VIP会员id
    public String vipOverTime;//上级邀请人VIP会员时间
    public int isOver;
    public String memberVipName;
    public String avatar;
    public boolean admin;
    public String invitationCode;//邀请码
    public Object roles;
    public Object roleIds;
    public int userType; //类型
    public int type;
    public int superiorIsBindAlipay; //上级是否绑定支付宝
    public int superiorIsBindWx; //上级是否绑定微信
    public String alipayAccount;
    public String alipayRealName;
    public int superiorId;
    public int teamCount;//团队总人数
    public Object postIds;
    public ParamsBean params;
    public Object remark;
    public Object createBy;
    public String createTime;
    public Object updateBy;
    public String updateTime;
    public String wxUid;

    //判断两个对象是否相等
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UserInfo) {
            // Equal only when this userName is non-null and matches the other's; with a null
            // userName, even the same instance compares unequal.
            return obj != null && userName != null && userName.equals(((UserInfo) obj).userName);
        }
        // For an argument that is not a UserInfo, this falls back to identity comparison.
        return super.equals(obj);
    }
    public String getUser_id() {
        // Returns "" when EmptyUtils treats userId as empty, otherwise its decimal text; for
        // example, 42 gives "42".
        return !EmptyUtils.isNotEmpty(userId) ? "" : String.valueOf(userId);
    }

    /**
     * Has no fields, so a params object maps to an instance that keeps none of its contents.
     */
    public static class ParamsBean {
    }
}
