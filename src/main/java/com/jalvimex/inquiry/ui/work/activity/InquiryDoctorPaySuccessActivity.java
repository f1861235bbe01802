/*
 * Shows a titled payment-success screen from a fixed layout, with no intent data or view setup.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

/**
 * 支付成功
 */
public class InquiryDoctorPaySuccessActivity extends BaseTitleActivity {
    @Override
    public String getActionBarTitle() {
        return "支付成功";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inquiry_doctor_pay_success;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {

    }
}
