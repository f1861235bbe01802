/*
 * Holds a list of log entries; each carries a numeric id and string fields for log name, state
 * name, userid, workPreid and tm.
 */
package com.jalvimex.inquiry.ui.demand.model;

import java.util.List;

public class LogBean {

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String workPreid;
        public String logName;
        public String userid;
        public String stateName;
        public String tm;
    }
}
