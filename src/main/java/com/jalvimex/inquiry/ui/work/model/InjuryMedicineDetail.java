/*
 * Plain data holder with no logic, mixing coordinates, counters and display strings.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryMedicineDetail {

    public int id;
    public String name;
    public String speciality;
    public String contact;
    public String servicePhone;
    /**
     * latitude and longitude are kept as doubles side by side, and nothing here checks their
     * range.
     */
    public double latitude;
    public double longitude;
    public int isRecommend;
    public String headUrl;
    public int ageLimit;
    public int rewardLog;
    public String medicalCareName;
    public int medicalCareId;
    public String storeName;
    public String addressDetail;
    public String relevantCertificates;
    public String storeIntroduce;
    public int comment;
    public int serviceLog;
    public String doctorUserId;
    public int isFollow;
    public int outpatientId;
    public String outpatientLogo;
    /**
     * consultingServiceCount is a String while the other counts are int, so convert it before
     * doing arithmetic.
     */
    public String consultingServiceCount;
    public int isOnLine;
    public int userId;
    public String imId;
    public double cost;
}
