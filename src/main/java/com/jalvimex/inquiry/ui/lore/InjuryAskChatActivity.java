/*
 * Plain titled screen that supplies only its title and the chat layout; it sets up no views and
 * reads nothing from its launching intent.
 */
package com.jalvimex.inquiry.ui.lore;

import android.content.Intent;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

public class InjuryAskChatActivity extends BaseTitleActivity {

    @Override
    public String getActionBarTitle() {
        return "聊天";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_injury_ask_chat;
    }

    @Override
    public void initViewsAndEvents() {



    }

    @Override
    public void getIntentData(Intent intent) {

    }
}
