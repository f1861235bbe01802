/*
 * Opens a screen with a fixed layout and action-bar title. It reads nothing from its intent and
 * does no view setup, because both hooks are empty.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import android.content.Intent;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

public class MyCenterOrderDetailWaitPayActivity extends BaseTitleActivity {
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_order_detail_wait_pay;
    }

    @Override
    public String getActionBarTitle() {
        return "扫码付款";
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {

    }

}
