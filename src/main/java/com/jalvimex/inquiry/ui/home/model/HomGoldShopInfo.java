/*
 * A paged result in which code and msg describe the response, total is a count, and rows holds
 * store entries. Each store entry carries its own list of ServiceListBean entries.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.util.List;

public class HomGoldShopInfo {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        /**
         * latitude and longitude are Strings here, so they must be parsed before any numeric use.
         */
        public String latitude;
        public String longitude;
        public String storeName;
        public String addressDetail;
        public double distance;
        public float score;
        public Object logo;
        public int isPlatformRecommend;
        public int isJob;
        public List<ServiceListBean> serviceList;

        public static class ServiceListBean {

            public int id;
            public int businessTypeId;
            /**
             * Each service has two prices, online and outpatient, both doubles that read 0.0 when
             * unset.
             */
            public double onlinePrice;
            public double outpatientPrice;
            public String tag;
            public String title;
            public int serviceCount;
            public String typeName;
            public int outpatientDepartmentId;
        }
    }
}
