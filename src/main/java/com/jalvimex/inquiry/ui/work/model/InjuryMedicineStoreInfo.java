/*
 * Plain data holder with no logic for one record tied to a user, with an integer stars value.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryMedicineStoreInfo {

    public int id;
    public int medicalSettlementId;
    public int userId;
    public String userName;
    public String userHeadPic;
    public String nickName;
    public String createTime;
    public int stars;
}
