/*
 * Public-field record of one business order's detail: ids, store and location, the discount and
 * coupon fields, integral and pay prices, the user, the payment, write-off and QR codes, the
 * timing strings and an attached comment. The prices mix double and Object, and the coordinates
 * and the storeId are strings.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterBusnicessOrderDetailInfo {

    public int type;
    public int orderId;
    public String orderNo;
    public int payType;
    public String discountName;
    public String discountThumbnail;
    public String storeLatitude;
    public String storeLongitude;
    public String storeAddressDetail;
    public String storeId;
    public String storeName;
    public int discountType;
    public int peopleCount;
    public int discountIntegral;
    public Object payTime;
    /**
     * integralPrice, payPrice, discountPrice and price are doubles, but couponPrice is Object, so
     * a total that includes it needs a type check and a conversion first.
     */
    public double integralPrice;
    public double payPrice;
    public String userName;
    public String userAvatar;
    public Object isCoupon;
    public String storeLogo;
    public int status;
    public WzptCommentBean wzptComment;
    public int isIntegral;
    public double discountPrice;
    public Object couponPrice;
    public int integral;
    public String nickName;
    public double price;
    public String createTime;
    public String writeOffTime;
    public String remark;
    public String payOrderType;
    public String qrCode;
    public Object overdueTime;
    public String orderSurplusPayTime;
    public String discountOverTime;
    public String writeOffCode;
    public String discountTag;
    public int joinId;
    public int userId;
    public int businessUserId;

    /**
     * Nested comment record matching InjuryOrderDetailInfo's, but declared separately, so the two
     * types cannot be assigned to each other.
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
