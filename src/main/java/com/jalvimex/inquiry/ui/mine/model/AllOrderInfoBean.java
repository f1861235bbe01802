/*
 * Holds one order as a public-field object that a multi-type list adapter can render and that Java
 * serialization can carry. getItemType picks the row layout from the type field: 1 and 3 pass
 * through unchanged, and every other value, including an unset 0, becomes 2. The int fields
 * default to 0 and the many Object fields default to null when they are not filled.
 */
package com.jalvimex.inquiry.ui.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AllOrderInfoBean implements MultiItemEntity, Serializable {

    /**
     * Fields typed Object hold whatever runtime type they were given, so code that reads them must
     * check that type before casting.
     */
    public Object payOffTime;
    public Object cancellationTime;
    public double serviceId;
    public String serviceName;
    public int orderId;
    public String orderNo;
    public String storeName;
    public Object orderStatus;
    public String storeLogo;
    public Object couponPrice;
    public String discountName;
    public String discountThumbnail;
    public String setinTime;
    public Object setinDate;
    public double medicalId;
    public int discountType;
    public int peopleCount;
    public String payTime;
    public double payPrice;
    public String createTime;
    public Object payBreachTime;
    public Object discountPrice;
    public Object discountPayType;
    public String payOrderType;
    public Object userName;
    public int userId;
    public Object userAvatar;
    public Object isCoupon;
    public Object couponIds;
    public Object subscribeTime;
    public int status;
    public Object wzptComment;
    public double price;
    public Object remark;
    public int type;
    public Object scheduleId;
    public int payType;
    public String payNo;
    public String writeOffCode;
    public Object writeoffTime;
    /**
     * This field differs from writeoffTime above only in letter case, and the two are separate
     * fields.
     */
    public Object writeOffTime;
    public Object overTime;
    public Object discountTag;
    public int joinId;
    public Object medicalName;
    public Object categoryName;
    public Object nickName;
    public Object integral;
    public Object integralPrice;
    public int isIntegral;
    public Object storeLongitude;
    public Object storeLatitude;
    public Object storeAddressDetail;
    public Object categoryMaterialName;
    public Object categoryMaterialPrice;
    public Object categoryMaterialId;
    public Object categoryProjectName;
    public Object outpatientName;
    public Object businessUserId;
    public Object categoryId;
    public Object categoryProjectId;
    public Object outpatientId;
    public Object tag;
    public int placeOrderType;//下单类型
    public Object cancelTime;
    public Object doctorUserId;
    public Object id;
    public Object completeTime;
    public Object orderSurplusPayTime;//支付倒计時时间
    public String qrCode;//二维码
    public Object storeId;
    public String overdueTime;
    public Object discountOverTime;
    public Object discountIntegral;
    public String mealName;
    public String mealPic;


    @Override
    public int getItemType() {
        // Layout 2 is the default, so type 5 or an unset type 0 both give 2, while type 3 gives 3.
        int itemType = 2;
        if (type == 1) {
            itemType = 1;
        } else if (type == 3) {
            itemType = 3;
        }
        return itemType;
    }


}
