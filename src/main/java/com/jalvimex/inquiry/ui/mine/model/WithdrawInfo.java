/*
 * Holds a paged withdrawal response: a total, a code, a message and rows of withdrawal records.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class WithdrawInfo {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int cashId;
        public int type;
        /**
         * cash is an int while withdrawalSum is a double. Several fields here are Object-typed
         * where MyCenterWithdrawHistoryInfo uses concrete types, so the two records cannot be
         * copied field for field.
         */
        public int cash;
        public Object cashStatus;
        public long phone;
        public Object causeFailure;
        public Object alipayNumber;
        public Object bankNumber;
        public Object bankName;
        public String withdrawalPeople;
        public String wechatNumber;
        public String createTime;
        public String invoice;
        public int userId;
        public Object userType;
        public int cashType;
        public double withdrawalSum;
    }
}
