/*
 * Holds a list of service dates, each with its own time slots. Both levels extend BaseService and
 * expose an id and a name through overrides.
 */
package com.jalvimex.inquiry.ui.mine.model;

import com.jalvimex.inquiry.ui.work.helper.BaseService;

import java.util.List;

public class OrderWeiYueTimeInfo {

    public List<ServiceDateListBean> serviceDateList;

    public static class ServiceDateListBean extends BaseService {

        public String dayName;
        public String serviceDate;
        public int serviceDateId;
        public int recordId;
        public String time;
        public List<TimeListBean> timeList;

        /**
         * Boxes serviceDateId into an Integer, so the id is never null.
         */
        @Override
        public Integer getId() {
            return serviceDateId;
        }

        /**
         * Returns dayName, which is null until set.
         */
        @Override
        public String getName() {
            return dayName;
        }

        public static class TimeListBean extends BaseService {

            public String setinTime;
            public int serviceDateId;
            public int recordId;

            /**
             * Also returns serviceDateId, not recordId, so a date and its slots report the same id
             * when their serviceDateId values match; only getName tells them apart.
             */
            @Override
            public Integer getId() {
                return serviceDateId;
            }

            @Override
            public String getName() {
                return setinTime;
            }
        }
    }
}
