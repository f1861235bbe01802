/*
 * Holds a three-level catalogue: a doctor name with a list of DataBean entries, each entry with
 * groups of DoctorServiceAppVosBean, and each group with ListBean services that in turn carry
 * service dates and time slots. Every level exposes its data both as public fields and through
 * getters and setters that read or write those same fields with no checks or copies. Nothing here
 * keeps the levels in step, so each list can be null or empty on its own and callers walk them
 * from the top down.
 */
package com.jalvimex.inquiry.ui.work.model;

import java.util.List;

public class InjuryReserveServiceInfo {
    public String doctorName;
    /**
     * Stays null until assigned; getData and setData both go through this same field.
     */
    public List<DataBean> data;

    /**
     * Returns the field's own list, so changes the caller makes to it are seen by this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getDoctorName() {
        return doctorName;
    }

    /**
     * Replaces the reference without copying, so later changes to the passed list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }


    /**
     * One entry in data: an id, a storeName and the service groups listed under it.
     */
    public static class DataBean {

        public int id;
        public String storeName;
        /**
         * Each item is a group of services under one type name.
         */
        public List<DoctorServiceAppVosBean> doctorServiceAppVos;

        public int getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        /**
         * Returns the live list reference, or null if it was never set.
         */
        public List<DoctorServiceAppVosBean> getDoctorServiceAppVos() {
            return doctorServiceAppVos;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setDoctorServiceAppVos(List<DoctorServiceAppVosBean> doctorServiceAppVos) {
            this.doctorServiceAppVos = doctorServiceAppVos;
        }

        /**
         * Groups ListBean services under a single servceTypeName.
         */
        public static class DoctorServiceAppVosBean {

            public String servceTypeName;
            public List<ListBean> list;

            /**
             * Reads servceTypeName as spelled, so renaming the field also renames this accessor
             * pair.
             */
            public String getServceTypeName() {
                return servceTypeName;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setServceTypeName(String servceTypeName) {
                this.servceTypeName = servceTypeName;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One service with prices, flags and its own date schedule; several fields are typed
             * Object and hold whatever was assigned.
             */
            public static class ListBean {

                public int id;
                public int outpatientDepartmentId;
                public String title;
                public int isCanIntegral;
                public int serviceCount;
                public int businessTypeId;
                /**
                 * outpatientPrice and onlinePrice are int here, while
                 * InjuryReserveServiceDetailInfo stores prices of the same names as double, so
                 * converting between the two drops fractions.
                 */
                public int outpatientPrice;
                public int onlinePrice;
                public String tag;
                public String content;
                /**
                 * integral and integralPrice are Object, so callers must check the type before
                 * casting.
                 */
                public Object integral;
                public Object integralPrice;
                /**
                 * Uses the nested ServiceDateListBean below, not the BaseService one in
                 * InjuryReserveServiceDetailInfo, so instances of the two are not interchangeable.
                 */
                public List<ServiceDateListBean> serviceDateList;
                public String logo;
                public String serviceTypeName;
                public String buyInstruction;
                public Object storeId;
                public Object storeName;
                public Object storeLogo;
                /**
                 * scienceList and doctorList are untyped Object here, unlike the typed lists in
                 * InjuryReserveServiceDetailInfo.
                 */
                public Object scienceList;
                public Object doctorList;
                public Object couponName;
                public Object isCollect;
                public Object commentCount;
                public Object couponVos;

                /**
                 * Getters return field values directly; nothing is computed or defaulted.
                 */
                public int getId() {
                    return id;
                }

                public int getOutpatientDepartmentId() {
                    return outpatientDepartmentId;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * isCanIntegral is returned as a raw int; its meaning is left to the caller.
                 */
                public int getIsCanIntegral() {
                    return isCanIntegral;
                }

                public int getServiceCount() {
                    return serviceCount;
                }

                public int getBusinessTypeId() {
                    return businessTypeId;
                }

                /**
                 * Returns the int price as stored, with no unit conversion.
                 */
                public int getOutpatientPrice() {
                    return outpatientPrice;
                }

                public int getOnlinePrice() {
                    return onlinePrice;
                }

                public String getTag() {
                    return tag;
                }

                public String getContent() {
                    return content;
                }

                /**
                 * Returns the raw Object, which may be null or of any type.
                 */
                public Object getIntegral() {
                    return integral;
                }

                public Object getIntegralPrice() {
                    return integralPrice;
                }

                /**
                 * Returns the live list, so editing it changes this service's schedule.
                 */
                public List<ServiceDateListBean> getServiceDateList() {
                    return serviceDateList;
                }

                public String getLogo() {
                    return logo;
                }

                public String getServiceTypeName() {
                    return serviceTypeName;
                }

                public String getBuyInstruction() {
                    return buyInstruction;
                }

                /**
                 * storeId, storeName and storeLogo are Object, so a String storeName cannot be
                 * assumed.
                 */
                public Object getStoreId() {
                    return storeId;
                }

                public Object getStoreName() {
                    return storeName;
                }

                public Object getStoreLogo() {
                    return storeLogo;
                }

                public Object getScienceList() {
                    return scienceList;
                }

                public Object getDoctorList() {
                    return doctorList;
                }

                public Object getCouponName() {
                    return couponName;
                }

                public Object getIsCollect() {
                    return isCollect;
                }

                public Object getCommentCount() {
                    return commentCount;
                }

                public Object getCouponVos() {
                    return couponVos;
                }

                /**
                 * Setters overwrite the public field directly with no validation, so calling setId
                 * is the same as assigning the field.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setOutpatientDepartmentId(int outpatientDepartmentId) {
                    this.outpatientDepartmentId = outpatientDepartmentId;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setIsCanIntegral(int isCanIntegral) {
                    this.isCanIntegral = isCanIntegral;
                }

                public void setServiceCount(int serviceCount) {
                    this.serviceCount = serviceCount;
                }

                public void setBusinessTypeId(int businessTypeId) {
                    this.businessTypeId = businessTypeId;
                }

                /**
                 * Accepts only int prices, so a fractional price must be rounded before it is set.
                 */
                public void setOutpatientPrice(int outpatientPrice) {
                    this.outpatientPrice = outpatientPrice;
                }

                public void setOnlinePrice(int onlinePrice) {
                    this.onlinePrice = onlinePrice;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * Accepts any object, including null.
                 */
                public void setIntegral(Object integral) {
                    this.integral = integral;
                }

                public void setIntegralPrice(Object integralPrice) {
                    this.integralPrice = integralPrice;
                }

                /**
                 * Stores the caller's list itself, so later edits to that list affect this object.
                 */
                public void setServiceDateList(List<ServiceDateListBean> serviceDateList) {
                    this.serviceDateList = serviceDateList;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public void setServiceTypeName(String serviceTypeName) {
                    this.serviceTypeName = serviceTypeName;
                }

                public void setBuyInstruction(String buyInstruction) {
                    this.buyInstruction = buyInstruction;
                }

                public void setStoreId(Object storeId) {
                    this.storeId = storeId;
                }

                public void setStoreName(Object storeName) {
                    this.storeName = storeName;
                }

                public void setStoreLogo(Object storeLogo) {
                    this.storeLogo = storeLogo;
                }

                /**
                 * Takes Object, so nothing checks that a list is passed.
                 */
                public void setScienceList(Object scienceList) {
                    this.scienceList = scienceList;
                }

                public void setDoctorList(Object doctorList) {
                    this.doctorList = doctorList;
                }

                public void setCouponName(Object couponName) {
                    this.couponName = couponName;
                }

                public void setIsCollect(Object isCollect) {
                    this.isCollect = isCollect;
                }

                public void setCommentCount(Object commentCount) {
                    this.commentCount = commentCount;
                }

                public void setCouponVos(Object couponVos) {
                    this.couponVos = couponVos;
                }

                /**
                 * One service date with its dayName, recordId and list of time slots; it has no
                 * selected flag and no BaseService parent.
                 */
                public static class ServiceDateListBean {

                    public int serviceDateId;
                    public String serviceDate;
                    public String dayName;
                    public int recordId;
                    /**
                     * Null until assigned, like every reference field in these classes.
                     */
                    public List<TimeListBean> timeList;

                    public int getServiceDateId() {
                        return serviceDateId;
                    }

                    public String getServiceDate() {
                        return serviceDate;
                    }

                    public String getDayName() {
                        return dayName;
                    }

                    /**
                     * Returns recordId as stored; it is a separate value from serviceDateId.
                     */
                    public int getRecordId() {
                        return recordId;
                    }

                    /**
                     * Returns the live slot list.
                     */
                    public List<TimeListBean> getTimeList() {
                        return timeList;
                    }

                    public void setServiceDateId(int serviceDateId) {
                        this.serviceDateId = serviceDateId;
                    }

                    public void setServiceDate(String serviceDate) {
                        this.serviceDate = serviceDate;
                    }

                    public void setDayName(String dayName) {
                        this.dayName = dayName;
                    }

                    public void setRecordId(int recordId) {
                        this.recordId = recordId;
                    }

                    /**
                     * Replaces the slot list reference without copying.
                     */
                    public void setTimeList(List<TimeListBean> timeList) {
                        this.timeList = timeList;
                    }

                    /**
                     * One time slot: setinTime text, an isAppointment int and the ids linking it
                     * to its date record.
                     */
                    public static class TimeListBean {

                        public String setinTime;
                        public int isAppointment;
                        /**
                         * Each slot carries its own serviceDateId and recordId, and nothing in
                         * this class checks that they match the enclosing date.
                         */
                        public int serviceDateId;
                        public int recordId;

                        public String getSetinTime() {
                            return setinTime;
                        }

                        /**
                         * Returns the raw int; which values mean a booked slot is not defined
                         * here.
                         */
                        public int getIsAppointment() {
                            return isAppointment;
                        }

                        public int getServiceDateId() {
                            return serviceDateId;
                        }

                        public int getRecordId() {
                            return recordId;
                        }

                        /**
                         * Setters write the field directly, and nothing ties setinTime to a time
                         * format.
                         */
                        public void setSetinTime(String setinTime) {
                            this.setinTime = setinTime;
                        }

                        public void setIsAppointment(int isAppointment) {
                            this.isAppointment = isAppointment;
                        }

                        public void setServiceDateId(int serviceDateId) {
                            this.serviceDateId = serviceDateId;
                        }

                        public void setRecordId(int recordId) {
                            this.recordId = recordId;
                        }
                    }
                }
            }
        }
    }
}
