/*
 * Public-field record of one agreement: id, type, text content, status, issuer and creation time.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class AgreementInfo {

    public int agreementId;
    public int type;
    public String content;
    public int status;
    public String issuer;
    public String createTime;

}
