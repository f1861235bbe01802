/*
 * Opens a screen titled for items awaiting review. It reads no intent data and wires no views, so
 * it shows only what activity_busnicess_comment itself declares.
 */
package com.jalvimex.inquiry.ui.mine.activity.busnicessorder;

import android.content.Intent;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

public class BusnicessCommentActivity extends BaseTitleActivity {

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_busnicess_comment;
    }

    @Override
    public String getActionBarTitle() {
        return "待评价";
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {

    }
}
