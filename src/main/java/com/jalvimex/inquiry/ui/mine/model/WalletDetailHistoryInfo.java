/*
 * Holds a response code, a message and a list of wallet entries, and every level implements
 * Serializable.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.io.Serializable;
import java.util.List;

public class WalletDetailHistoryInfo implements Serializable {

    public Integer code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO implements Serializable {
        public String title;
        /**
         * price and type are boxed Double and Integer, so they stay null when unset, and unboxing
         * them in that state throws NullPointerException.
         */
        public Double price;
        public String status;
        public Integer type;
        public String createTime;
    }
}
