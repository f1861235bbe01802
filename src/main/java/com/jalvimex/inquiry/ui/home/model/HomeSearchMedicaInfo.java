package com.jalvimex.inquiry.ui.home.model;

/**
 * A flat search record that mixes int counters, strings and a double cost with many Object fields.
 * Here latitude, longitude and ageLimit are untyped, unlike the doubles and the int used for them
 * in HomeDocorInfo.RowsBean.
 */
public class HomeSearchMedicaInfo {

    public Object outpatientName;
    public Object account;
    public Object latitude;
    public Object profit;
    public int weight;
    public Object reason;
    public Object userIsBindAlipay;
    public String honor;
    public Object wxNickName;
    public Object userAccount;
    public Object outpatientId;
    public Object nickName;
    public Object userName;
    public String idcardBackPic;
    public Object consultingServiceCount;
    public int rewardLog;
    public Object teamCount;
    public Object personName;
    public Object userIsBindWx;
    public int userId;
    public int id;
    public String email;
    public int comment;
    public Object superiorIsBindWx;
    public Object shareProfit;
    public Object memberVipName;
    public String contact;
    public Object longitude;
    public Object medicalCareName;
    public int serviceLog;
    /**
     * cost is the only floating-point field in this class, and it reads 0.0 when never set.
     */
    public double cost;
    public String speciality;
    public Object avatar;
    public int isRecommend;
    public String idcardJustPic;
    public String name;
    public Object settlphone;
    public Object acountNumber;
    public Object isSuperiorId;
    public Object bankId;
    public int settlementAccountNumber;
    public Object phoneNumber;
    public int status;
    public Object invitationCode;
    public Object bankName;
    public int medicalCareId;
    public Object superiorIsBindAlipay;
    public Object isOver;
    public Object alipayRealName;
    public String relevantCertificates;
    public String headUrl;
    public Object addressDetail;
    /**
     * doctorUserId is a separate int from userId and id, so this record carries three independent
     * int identifiers that must not be mixed up.
     */
    public int doctorUserId;
    public Object ageLimit;
    public int isAvailable;
    public Object alipayAccount;
    public Object vipMemberId;
    public Object vipOverTime;
    public Object wxUid;
    public Object column26;
    public String examineTime;
}
