/*
 * Holds an integral balance together with a list of integral records, each record a flat set of
 * public fields.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class MyCenterIntegralInfo {

    public double integral;
    /**
     * Null until assigned, like any reference field, so check it before iterating.
     */
    public List<IntegralRecordListBean> integralRecordList;

    public static class IntegralRecordListBean {

        public int integralId;
        public int userId;
        public int type;
        public double integral;
        public String title;
        public String createTime;
    }
}
