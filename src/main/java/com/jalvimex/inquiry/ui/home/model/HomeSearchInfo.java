/*
 * A search result row that implements MultiItemEntity, so a multi-type adapter from
 * BaseRecyclerViewAdapterHelper picks its layout from the type field. Each row also carries a
 * typed list of ServiceVosBean entries.
 */
package com.jalvimex.inquiry.ui.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeSearchInfo  implements MultiItemEntity {

    public String gatehead;
    public String createTime;
    public String examineTime;
    public String medicalCare;
    public String idcardJustPic;
    public String relevantCertificates;
    public String servicePhone;
    public String reason;
    public int settlementAccountNumber;
    public String idcardBackPic;
    public Object bankName;
    public double distance;
    public int id;
    public int type;
    public String storeName;
    public List<ServiceVosBean> serviceVos;
    public int userId;
    public String email;
    public Object isCollect;
    public String logo;
    public Object businessDiscountVos;
    public double longitude;
    public double latitude;

    public String addressDetail;
    public String name;
    public Object nickName;

    public String  phoneNumber;
    public String  acountNumber ;

    public String slide;

    public String businessLicense;
    public int bankId;
    public int status;
    public String legalPersonName;
    public String legalPersonPhone;
    public String storeIntroduce;
    public Object userName;

    /**
     * Returns type unchanged. Because type defaults to 0 when never set, such a row selects
     * whatever layout is registered for item type 0.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * A service summary nested in a search row, with separate online and outpatient prices as
     * doubles.
     */
    public static class ServiceVosBean {

        public int id;
        public String logo;
        public String title;
        public String tag;
        public int serviceCount;
        public double onlinePrice;
        public double outpatientPrice;
        public int businessTypeId;
    }

}
