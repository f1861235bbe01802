/*
 * Holds a sent-reward history: one integral total and a list of gift records.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class MyCenterSendRewardHistoryInfo {

    public double userGiftIntegral;
    public List<RecordListBean> recordList;

    /**
     * Has the same fields as the reward-history record except goldCoins and type, yet it is a
     * separate class and the two cannot stand in for each other.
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
        public int rewardUserId;
        public String giveGiftUserName;
        public String receivedGiftUserName;
    }
}
