/*
 * The detail of one store, covering its identity, contact, address, coordinates and status fields,
 * plus businessDiscountVos, a list of BusinessDiscountVosBean entries. Unlike HomeCouponShopModle,
 * most fields here are concretely typed as Strings, ints and doubles.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.util.List;

public class HomeNormalShopDetailInfo {

    public String addressDetail;
    public String businessLicense;
    public String examineTime;
    public String idcardJustPic;
    public double latitude;
    public String legalPersonPhone;
    public String phoneNumber;
    public int status;
    public String servicePhone;
    public String acountNumber;
    public String imId;
    public String slide;
    public String createTime;
    public String storeIntroduce;
    public String storeName;
    public String gatehead;
    public String reason;
    public String nickName;
    public String idcardBackPic;
    public String logo;
    public String medicalCare;
    public String email;
    public int userId;
    public int bankId;
    public int type;
    public int id;
    public double longitude;
    public String bankName;
    public String relevantCertificates;
    public String userName;
    /**
     * serviceCount is a String here but an int inside each BusinessDiscountVosBean, so comparing
     * the two needs parsing.
     */
    public String serviceCount;
    /**
     * isCollect is an int at this level, while BusinessDiscountVosBean.isCollect is an Object.
     */
    public int isCollect;
    public String name;
    public int settlementAccountNumber;
    public String legalPersonName;

    public List<BusinessDiscountVosBean> businessDiscountVos;
    public static class BusinessDiscountVosBean {
        public int id;
        public int userId;
        public String name;
        public int payType;
        public int discountDay;
        /**
         * Each entry's price and integral are doubles, and there is no integralPrice field, unlike
         * in HomeNormalGoodsDetailInfo.
         */
        public double price;
        public String discountOverTime;
        public int businessId;
        public int businessTypeId;
        public int isDel;
        public String content;
        public int effectiveDay;
        public double integral;
        public int commentCount;
        public String thumbnail;
        public String tag;
        public String createTime;
        public int serviceCount;
        /**
         * The store fields inside each entry are typed Object, whereas the matching fields of
         * HomeNormalGoodsDetailInfo are String or double, so copying between them needs casts.
         */
        public Object storeName;
        public Object storeAddressDetail;
        public Object storeLogo;
        public Object storeLatitude;
        public Object storeLongitude;
        public String rotationMap;
        public Object distance;
        public Object isCollect;
        public Object servicePhone;
    }
}
