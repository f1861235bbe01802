/*
 * Public-field holder of three int status codes: business, medical settlement and department.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterApplyStausInfo {

    public int businessStatus;
    public int medicalSettlementStatus;
    public int departmentStatus;
}
