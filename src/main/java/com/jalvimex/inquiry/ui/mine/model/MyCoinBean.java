/*
 * Holds a coin balance and the list of coin packages on offer.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.util.List;

public class MyCoinBean {

    public double userLotusToothCoin;
    public List<CoinListBean> coinList;

    public static class CoinListBean {
        /**
         * A per-package flag that is false until set, held next to the package data.
         */
        public boolean selected;

        public int id;
        public double price;
        public int lotusToothCoin;
        public String createTime;
    }
}
