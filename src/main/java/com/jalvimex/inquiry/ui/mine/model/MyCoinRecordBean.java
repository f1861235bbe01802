/*
 * Holds a coin price and balance together with a list of coin change records.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class MyCoinRecordBean {

    public double price;
    /**
     * The balance is an int while each record's lotusToothCoin is a double, so adding records into
     * it needs a cast.
     */
    public int userLotusToothCoin;
    public List<DetailListBean> detailList;

    public static class DetailListBean {

        public int id;
        public double lotusToothCoin;
        public int userId;
        public int status;
        public String reason;
        public String createTime;
    }
}
