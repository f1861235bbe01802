/*
 * Plain data holder with no logic; it carries coordinates as doubles and counters as ints.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryMedicineTeamInfo {

    public int id;
    public int isRecommend;
    public String headUrl;
    public String name;
    public String speciality;
    public String personName;
    public int ageLimit;
    public String medicalCareName;
    public String addressDetail;
    /**
     * phoneNumber and contact are separate String fields that nothing here keeps in step.
     */
    public String phoneNumber;
    public double latitude;
    public double longitude;
    public int rewardLog;
    public int serviceLog;
    public int userId;
    public String contact;
    public int medicalCareId;
}
