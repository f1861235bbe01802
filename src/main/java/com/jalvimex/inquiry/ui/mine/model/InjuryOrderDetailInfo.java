/*
 * Public-field record of one order's detail view: ids, pricing, the payment and write-off codes,
 * the store and its location, the category, project, material and outpatient choices, the
 * scheduling fields and an attached comment. Many amounts and coordinates are kept as strings,
 * while several times and codes are typed Object. The only nested type is the comment record.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class InjuryOrderDetailInfo {

    public int id;
    public String orderNo;
    public int joinId;
    /**
     * payPrice and price are strings, so arithmetic needs parsing first, for example new
     * BigDecimal("12.50").
     */
    public String payPrice;
    public String payOrderType;
    public String createTime;
    public String serviceName;
    public int scheduleId;
    public int categoryId;
    public String price;
    public String discountName;
    public int status;
    public String remark;
    public String nickName;
    public String discountTag;
    public String discountThumbnail;
    public int payType;
    public String writeOffCode;
    public int isIntegral;
    public String medicalName;
    public double integral;
    public int userId;
    public String storeLogo;
    public String storeName;
    public String subscribeTime;
    public String storeAddressDetail;
    public int peopleCount;
    public Object overdueTime;
    public String userName;
    public String userAvatar;
    public Object payTime;
    public int medicalId;
    /**
     * The coordinates are strings and must be parsed before any numeric use.
     */
    public String storeLatitude;
    public String storeLongitude;
    public String categoryName;
    public int categoryProjectId;
    public String categoryProjectName;
    public int categoryMaterialId;
    public String categoryMaterialName;
    public String categoryMaterialPrice;
    public int outpatientId;
    public String outpatientName;
    public Object setinDate;
    public String setinTime;
    /**
     * couponPrice is an int here, so it holds whole numbers only, unlike the string price fields.
     */
    public int couponPrice;
    public int isCoupon;
    public Object qrCode;
    public Object businessUserId;
    public Object cancelTime;
    public int type;
    public int orderId;
    public int serviceId;
    public Object payBreachTime;
    public WzptCommentBean wzptComment;
    public Object writeoffTime;

    /**
     * Nested comment record with stars, text, pictures, video and counters; it is a separate type
     * from the same-named class in MyCenterBusnicessOrderDetailInfo.
     */
    public static class WzptCommentBean {

        public int stars;
        public int id;
        public Object commentId;
        public int orderId;
        public int businessId;
        public String content;
        public int userId;
        public int joinId;
        public int type;
        public int joinType;
        public String pic;
        public String video;
        public int replyCount;
        public int praiseQuantity;
        public String createTime;
        public String picVoid;
    }
}
