/*
 * Plain data holder for one injury service's detail: text, prices, counts, store fields and the
 * coupons offered with it. It has no behavior of its own except in CouponVosBean, whose
 * getItemType lets a multi-item adapter from BaseRecyclerViewAdapterHelper pick a layout for each
 * coupon.
 */
package com.jalvimex.inquiry.ui.work.model;

import app.ui.util.EmptyUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class InjuryServiceDetailInfo {

    public String content;
    public String logo;
    public String title;
    public String tag;
    public double outpatientPrice;
    public double onlinePrice;
    public int serviceCount;
    public int id;
    public String imId;
    public int commentCount;
    public String couponName;
    public String storeId;
    public String storeName;
    public int businessTypeId;
    /**
     * Declared as Object, so any value can be held here without a fixed type; code that reads it
     * must check and cast.
     */
    public Object serviceTypeName;
    public Object scienceList;
    public Object doctorList;
    public Object serviceDateList;
    public int outpatientDepartmentId;
    public String storeLogo;
    public int isCollect;
    public String picVoid;
    public String buyInstruction;
    /**
     * Holds one entry per coupon, and each entry chooses its own row type through getItemType.
     */
    public List<CouponVosBean> couponVos;
    public static class CouponVosBean implements MultiItemEntity{
        public int createUserId;
        public String createTime;
        public int type;
        public int id;
        public String couponName;
        public double couponPrice;
        public double fullMinusPrice;
        public String effectiveTime;
        public int overdueDay;
        public Object overdueTime;
        public Object receiveTime;
        public Object content;
        public int couponType;
        public int userCouponType;
        public int couponStatusType;
        public Object isJoin;
        public Object tag;
        public String province;
        public String city;
        public String provinceId;
        public String cityId;
        public String storeIds;
        public Object storeName;
        public Object outpatientDepartmentId;
        public int isReceive;
        public List<String> storeNameList;
        public Object joinId;

        // 2 when the coupon lists stores, otherwise 1
        @Override
        public int getItemType() {
            // A list that is present but has no entries also gives 1 because of the size check;
            // for example, a list with two store names gives 2.
            return !EmptyUtils.isEmpty(storeNameList)&&storeNameList.size()>0?2:1;
        }
    }


}
