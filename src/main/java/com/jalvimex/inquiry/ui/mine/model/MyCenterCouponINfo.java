/*
 * List item for a coupon that chooses its layout from storeNameList, while its other fields mirror
 * CouponInfo's public data.
 */
package com.jalvimex.inquiry.ui.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.ui.util.EmptyUtils;

import java.util.List;

public class MyCenterCouponINfo implements MultiItemEntity {

    public int id;
    public int couponStatusType;
    public double fullMinusPrice;
    public double couponPrice;
    public Object joinId;
    public String createTime;
    public int createUserId;
    public Object outpatientDepartmentId;
    public Object storeName;
    public Object tag;
    public Object content;
    public String storeIds;
    public int overdueDay;
    public String province;
    public String city;
    public String provinceId;
    public String cityId;
    public List<String> storeNameList;
    public String effectiveTime;
    public String couponName;
    public int type;
    public int couponType;
    public String overdueTime;
    public int userCouponType;
    public Object isReceive;


    /**
     * Returns 1 when EmptyUtils.isEmpty reports the list as empty; otherwise it returns 2 if the
     * list has at least one name and 1 if it has none. For example, two store names give 2, and
     * only 1 or 2 can result.
     */
    @Override
    public int getItemType() {
        return EmptyUtils.isEmpty(storeNameList) ? 1 : storeNameList.size() > 0 ? 2 : 1;
    }
}
