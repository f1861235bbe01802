package com.jalvimex.inquiry.ui.home.model;

/**
 * A flat service search record with online, outpatient and integral prices as doubles and a
 * distance. Many list-like fields, such as storeNameList and couponVos, are declared only as
 * Object.
 */
public class HomeSearchServiceInfo {

    public int outpatientDepartmentId;
    public String tag;
    public double distance;
    public Object serviceTypeName;
    public int id;
    public double onlinePrice;
    public String title;
    public double outpatientPrice;
    public int type;
    /**
     * isCanIntegral is an int flag here but an Object in HomeServiceInfo.RowsBean.
     */
    public int isCanIntegral;
    public Object outdepartmentIds;
    public String buyInstruction;
    public String content;
    public Object isCollect;
    public int businessTypeId;
    public Object isJoin;
    public String logo;
    public double integral;
    public Object commentCount;
    public Object scienceList;
    public Object storeNameList;
    public Object stag;
    public double integralPrice;
    public Object serviceDateList;
    public Object doctorList;
    public int serviceCount;
    public Object storeId;
    public Object storeName;
    public String storeLogo;
    public Object couponName;
    public Object imId;
    public Object couponVos;
}
