/*
 * Holds a reward history: two totals plus a list of gift records whose fields name both the giving
 * and the receiving side.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class MyCenterRewardHistoryInfo {

    public double profit;
    public double userGiftIntegral;
    public List<RecordListBean> recordList;

    /**
     * This class is distinct from the same-named nested class in the send-history model, so lists
     * of one cannot be assigned to the other even where the fields match.
     */
    public static class RecordListBean {

        public int id;
        public int userId;
        public int giftId;
        public String giftName;
        public String giftPic;
        public String giveGiftNickName;
        public String receivedGiftNickName;
        public double integral;
        public int count;
        public double goldCoins;
        public int type;
        public int rewardUserId;
        public String giveGiftUserName;
        public String receivedGiftUserName;
    }
}
