/*
 * A paged result holding code and msg, a total count, and rows of offers. Each row is combined
 * with its store's coordinates, name, score and logo.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.util.List;

public class HomeRecommendInfo {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public double storeLatitude;
        public double storeLongitude;
        public String storeName;
        public String name;
        public int userId;
        public int payType;
        public int discountDay;
        public String discountOverTime;
        public int businessId;
        public int businessTypeId;
        public int isDel;
        public String content;
        public int effectiveDay;
        public double integral;
        public String  thumbnail;
        public String  tag;
        public int serviceCount;
        public double price;
        /**
         * storeCommentCount is a String, unlike the int counts around it, so numeric use needs
         * parsing.
         */
        public String storeCommentCount;
        public String createTime;
        /**
         * distance is a primitive double and reads 0.0 when never set.
         */
        public double distance;
        public float storeScore;
        public String storeLogo;
        public String rotationMap;

    }
}
