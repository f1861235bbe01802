/*
 * Public-field record of one application: the applicant's identity and contact details, references
 * to ID-card and certificate pictures, the bank, Alipay and WeChat account data, and a status with
 * its examine time.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterApplyMedicineInfo {

    public String wxUid;
    public String alipayRealName;
    public Object examineTime;
    public String alipayAccount;
    public int settlementAccountNumber;
    public String phoneNumber;
    public int id;
    public int userId;
    /**
     * status is a plain int code that defaults to 0, while reason is typed Object and defaults to
     * null.
     */
    public int status;
    public int medicalCareId;
    public String name;
    public String createTime;
    public Object reason;

    public int bankId;
    public String bankName;
    public String idcardBackPic;
    public String idcardJustPic;
    public String relevantCertificates;
    public String acountNumber;
    public String contact;
    public String personName;
    public String email;
    public String wxNickName;
}
