/*
 * Holds one service's details plus two nested lists. The first is doctors, each with service
 * dates, each with time slots; the second is a flat list of science options. The three nested
 * levels extend BaseService, so they share id, name and selected fields and can all be shown
 * through ServiceData, and each maps getId and getName onto its own fields. ScienceListBean does
 * not extend BaseService and keeps its own selected flag.
 */
package com.jalvimex.inquiry.ui.work.model;

import com.jalvimex.inquiry.ui.work.helper.BaseService;

import java.util.List;

public class InjuryReserveServiceDetailInfo {

    public int id;
    public String tag;
    public String title;
    public String buyInstruction;
    public String content;
    public int outpatientDepartmentId;
    public int serviceCount;
    public int isCanIntegral;
    public String logo;
    public Object integral;
    public double servicePrice;
    public int businessTypeId;
    public double outpatientPrice;
    public double onlinePrice;
    public String serviceTypeName;
    public Object storeId;
    public Object isCollect;
    public Object commentCount;
    public String storeName;
    public Object storeLogo;
    public Object couponName;
    public double integralPrice;
    public Object imId;
    public Object couponVos;
    public Object serviceDateList;
    public List<DoctorListBean> doctorList;
    public List<ScienceListBean> scienceList;

    public static class DoctorListBean extends BaseService {

        public int doctorId;
        public String doctorName;
        public List<ServiceDateListBean> serviceDateList;

        /**
         * Returns doctorId boxed as an Integer; the inherited String id field is not used.
         */
        @Override
        public Integer getId() {
            return doctorId;
        }

        @Override
        public String getName() {
            return doctorName;
        }

        /**
         * This is a different class from InjuryReserveServiceInfo's ServiceDateListBean of the
         * same name, even though the fields match.
         */
        public static class ServiceDateListBean extends BaseService{

            public int serviceDateId;
            public String serviceDate;
            public String dayName;
            public int recordId;
            public List<TimeListBean> timeList;
            public String time;

            /**
             * Uses recordId, not serviceDateId, as the id.
             */
            @Override
            public Integer getId() {
                return recordId;
            }

            @Override
            public String getName() {
                return dayName;
            }

            public static class TimeListBean extends BaseService{

                public String setinTime;
                public int isAppointment;
                public int serviceDateId;
                public int recordId;

                @Override
                public Integer getId() {
                    return recordId;
                }

                @Override
                public String getName() {
                    return setinTime;
                }

                /**
                 * Overrides BaseService so that the slot shows setinTime instead of the inherited
                 * name field, which nothing here sets.
                 */
                @Override
                public String getShowText() {
                    return setinTime;
                }
            }
        }
    }

    public static class ScienceListBean {
        public boolean selected;
        public int scienceId;
        public String scienceName;
        public double sciencePrice;
    }
}
