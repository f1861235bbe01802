/*
 * Plain data for a shop's detail page: address, coordinates, contact, ratings, flags and text
 * fields, held with no logic.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryShopDetailInfo {

    public String addressDetail;
    public String gatehead;
    public int id;
    public String logo;
    public int comment;
    public int commentCount;
    public double latitude;
    public String imId;
    public double longitude;
    public String servicePhone;
    public String storeName;
    public int serviceCount;
    /**
     * Two flags, isCollection and isCollect, are kept apart, and nothing here links them, so each
     * is read on its own.
     */
    public int isCollection;
    public int isCollect;
    public int isPlatformRecommend;
    public String businessLicense;
    public String relevantCertificates;
    public String medicalCare;
    public String storeIntroduce;
    public String slide;
    public int serviceLog;
    public double score;
}
