/*
 * Plain data holder for the response of the doctor service-info request, which
 * ChatServiceYuYuePresenter receives as this type. The nesting runs from the doctor name down
 * through stores (DataBean), service groups, and service items, and then to doctors, dates, and
 * time slots. Nearly every level has its own selected flag, so each choice is recorded on the
 * element it belongs to. All fields are public and have no accessors or logic.
 */
package com.jalvimex.inquiry.ui.chat.module;

import java.util.List;

public class YuyueServiceDoctorInfo {

    public String doctorName;
    public List<DataBean> data;

    /**
     * One store entry: its name, its id, and the service groups offered there.
     */
    public static class DataBean {

        public boolean selected;
        public String storeName;
        public int id;
        public List<DoctorServiceAppVosBean> doctorServiceAppVos;

        /**
         * A group of service items that share one service type name, held in list.
         */
        public static class DoctorServiceAppVosBean {

            public boolean selected;
            public String servceTypeName;
            public List<ListBean> list;

            /**
             * A single bookable service item, with its online, outpatient, and integral prices,
             * optional science add-ons, and the doctors who offer it. The fields typed Object
             * impose no shape on whatever value the response carries.
             */
            public static class ListBean {

                public String title;
                public int businessTypeId;
                public String buyInstruction;
                public Object commentCount;
                public String content;
                public int isCanIntegral;
                public double onlinePrice;
                public int outpatientDepartmentId;
                public double outpatientPrice;
                public boolean selected;
                public int serviceCount;
                public String serviceTypeName;
                public String tag;
                public int id;
                public double integralPrice;

                public Object couponName;
                public Object couponVos;

                public List<DoctorList> doctorList;

                public Object integral;
                public Object isCollect;
                public String logo;
                public List<ScienceListBean> scienceList;
                public Object storeId;
                public Object storeLogo;
                public Object storeName;


                /**
                 * An optional add-on for a service item, carrying its own price and selected flag.
                 */
                public static class ScienceListBean {

                    public int scienceId;
                    public String scienceName;
                    public double sciencePrice;
                    public boolean selected;

                }

                /**
                 * A doctor offering the item; only the dates on which service is available are
                 * held here.
                 */
                public static class DoctorList {

                    public List<ServiceDateListBean> serviceDateList;

                    /**
                     * One service date for a doctor, with the time slots on that date in timeList.
                     */
                    public static class ServiceDateListBean {

                        public String dayName;
                        public int recordId;
                        public boolean selected;
                        public String serviceDate;
                        public int serviceDateId;
                        public String time;
                        public List<TimeListBean> timeList;

                        /**
                         * One time slot, tied back to its date through serviceDateId.
                         */
                        public static class TimeListBean {

                            public int isAppointment;
                            public int recordId;
                            public String setinTime;
                            public int serviceDateId;
                            public boolean selected;

                        }
                    }

                }
            }
        }


    }
}
