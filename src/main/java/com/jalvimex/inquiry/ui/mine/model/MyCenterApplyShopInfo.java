/*
 * Public-field record of one store application. It holds the store and legal-person details,
 * certificate and picture references, the bank data, WeChat and Alipay settings, location and
 * region fields, and several list-like fields. Apart from the core text and id fields, most fields
 * are typed Object, so readers must check their runtime type before casting.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterApplyShopInfo {

    public int id;
    public int userId;
    public int status;
    public int type;
    public String storeName;
    public String name;
    public String phoneNumber;
    public Object settlphone;
    public Object storeIntroduce;
    public String servicePhone;
    public String legalPersonName;
    public String relevantCertificates;
    public String legalPersonPhone;
    public Object userName;
    public String acountNumber;
    public Object bankId;
    public String bankName;
    public String businessLicense;
    public String gatehead;
    public String idcardJustPic;
    public String idcardBackPic;
    public String email;
    public String medicalCare;
    public String createTime;
    public Object reason;
    /**
     * score is an int, so it reads 0 when it is not filled, whereas the Object fields read null.
     */
    public int score;
    public Object nickName;
    public String wxCert;
    public Object wxAppId;
    public Object wxMachId;
    public Object wxMachPartnerKey;
    public Object aliPayAppId;
    public Object aliPayPrivateKey;
    public Object aliPayPublicKey;
    public Object aliPayLoginAccount;
    public Object aliPayLoginRealName;
    public Object userIsBindWx;
    public Object userIsBindAlipay;
    public Object superiorIsBindWx;
    public Object superiorIsBindAlipay;
    public Object settlementAccountNumber;
    public String slide;
    public Object appCertPath;
    public Object aliPayCertPath;
    public Object aliPayRootCertPath;
    public Object examineTime;
    public String addressDetail;
    public Object isSuperiorId;
    /**
     * latitude and longitude are Object here, unlike the double coordinates in other records, so
     * they need a type check before numeric use.
     */
    public Object latitude;
    public Object longitude;
    public Object logo;
    public Object slideList;
    public Object tag;
    public Object countyId;
    public Object cityId;
    public Object provinceId;
    public Object serviceCount;
    public Object distance;
    public Object province;
    public Object city;
    public String county;
    public Object isCollect;
    public Object businessDiscountVos;
    public Object serviceVos;
    public Object departmentUserId;
    public Object imId;
    /**
     * houseNumber and county are String, while the other region fields are Object.
     */
    public String houseNumber;

}
