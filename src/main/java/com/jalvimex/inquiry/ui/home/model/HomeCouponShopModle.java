/*
 * A flat store record in which only distance, id, score, latitude, longitude, addressDetail,
 * storeName and logo have concrete types. Every other field is declared Object, so any value
 * assigned is kept as it is and must be type-checked and cast before use.
 */
package com.jalvimex.inquiry.ui.home.model;

public class HomeCouponShopModle {

    /**
     * distance is a primitive double, so it reads 0.0 when never set rather than null.
     */
    public double distance;
    public int id;
    public Object tag;
    public float score;
    public Object serviceCount;
    public String addressDetail;
    public Object userId;
    public Object bankId;
    /**
     * latitude and longitude are doubles here, unlike the String coordinates in
     * HomGoldShopInfo.RowsBean, so values moved between those types need conversion.
     */
    public double latitude;
    public Object name;
    public Object idcardBackPic;
    public Object businessLicense;
    public Object phoneNumber;
    public Object reason;
    public Object examineTime;
    public Object email;
    public Object type;
    public double longitude;
    public Object city;
    public Object cityId;
    public Object province;
    public Object provinceId;
    public Object bankName;
    public Object userName;
    public Object createTime;
    public Object medicalCare;
    public Object gatehead;
    public Object idcardJustPic;
    public String storeName;
    public Object storeIntroduce;
    public Object countyId;
    public Object superiorIsBindWx;
    public Object superiorIsBindAlipay;
    public Object acountNumber;
    public Object userIsBindWx;
    public Object userIsBindAlipay;
    public Object settlementAccountNumber;
    public Object legalPersonPhone;
    public Object legalPersonName;
    public Object county;
    public Object status;
    public Object relevantCertificates;
    public Object servicePhone;
    public Object imId;
    public Object aliPayPrivateKey;
    public Object aliPayPublicKey;
    public Object wxAppId;
    public Object wxMachPartnerKey;
    public Object wxMachId;
    public Object wxCert;
    public Object aliPayLoginAccount;
    public Object appCertPath;
    public Object aliPayCertPath;
    public Object aliPayRootCertPath;
    public Object aliPayLoginRealName;
    public Object aliPayAppId;
    public Object isRecommend;
    public Object departmentUserId;
    public Object isSuperiorId;
    public Object settlphone;
    public Object isPlatformRecommend;
    public Object isCollect;
    public Object slide;
    public Object slideList;
    public String logo;
    public Object nickName;
    /**
     * serviceVos and businessDiscountVos are untyped here, whereas HomeSearchInfo declares
     * serviceVos as a typed list of ServiceVosBean.
     */
    public Object serviceVos;
    public Object businessDiscountVos;
}
