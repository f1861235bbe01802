/*
 * A paged service result with code, msg, total and rows. Each row pairs a service's prices and
 * distance with an outpatient department name and logo.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.util.List;

public class HomeServiceInfo {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public String logo;
        public String countyId;
        public String businessTypeName;
        public int businessTypeId;
        public String title;
        public String tag;
        public double onlinePrice;
        public double outpatientPrice;
        public double distance;
        public int isPlatformRecommend;
        /**
         * integral is a String here, not the double used in the search and goods detail records.
         */
        public String integral;
        public String outpatientDepartmentName;
        public String outpatientDepartmentLogo;
        public Object isCanIntegral;
        public int serviceCount;
    }
}
