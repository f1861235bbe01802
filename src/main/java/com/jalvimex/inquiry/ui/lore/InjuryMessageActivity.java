/*
 * Plain titled screen that shows the shared refresh-and-list layout under its title; it wires no
 * views, loads no data and ignores its launching intent.
 */
package com.jalvimex.inquiry.ui.lore;

import android.content.Intent;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

public class InjuryMessageActivity extends BaseTitleActivity {

    @Override
    public String getActionBarTitle() {
        return "问诊消息";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.common_refresh_recycler_view;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void getIntentData(Intent intent) {

    }
}
