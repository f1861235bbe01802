/*
 * Gift reward screen shell that only supplies its title and layout to BaseTitleActivity; it sets
 * up no views and reads no Intent data.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

public class InjuryRewardActivity extends BaseTitleActivity {

    /**
     * Empty: the layout is shown as it is inflated, with no listeners or data attached.
     */
    @Override
    public void initViewsAndEvents() {

    }

    /**
     * The launching Intent's extras are ignored.
     */
    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public String getActionBarTitle() {
        return "打赏礼物";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_injury_reward;
    }
}
