/*
 * Holds a total count and a list of entries; count is stored on its own and is not derived from
 * the list size.
 */
package com.jalvimex.inquiry.ui.work.model;

import java.util.List;

public class InjuryMedicineServiceInfo {

    public int count;
    /**
     * Stays null until assigned, so check it before iterating.
     */
    public List<ServiceListBean> serviceList;

    public static class ServiceListBean {

        public int businessTypeId;
        public String tag;
        public String title;
        public String buyInstruction;
        public String content;
        public int outpatientDepartmentId;
        public int serviceCount;
        public String createTime;
        public Object updateTime;
        public int isDel;
        public int isPlatformRecommend;
        public int id;
        public int isCanIntegral;
        public String logo;
        /**
         * integral is a String, while both prices are doubles.
         */
        public String integral;
        public double onlinePrice;
        public double outpatientPrice;
    }
}
