/*
 * A paged listing that extends BaseData and exposes its response code through getCodes. The rows
 * field holds one RowsBean per entry.
 */
package com.jalvimex.inquiry.ui.home.model;

import com.jalvimex.inquiry.net.BaseData;

import java.util.List;

public class HomeDocorInfo extends BaseData {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    /**
     * Returns this class's own code field to satisfy the BaseData getCodes contract. The value is
     * 0 until the field is assigned.
     */
    @Override
    public int getCodes() {
        return code;
    }


    public static class RowsBean {

        public int id;
        public String contact;
        public double latitude;
        public String speciality;
        public String name;
        public int serviceLog;
        public int rewardLog;
        public int medicalCareId;
        public int isOnLine;
        public int isRecommend;
        public int userId;
        public String headUrl;
        public int ageLimit;
        public String medicalCareName;
        public String outDepartmentName;
        public double longitude;
    }
}
