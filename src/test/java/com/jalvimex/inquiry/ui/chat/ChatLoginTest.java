package com.jalvimex.inquiry.ui.chat;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A logged-in user's main screen logs them into chat. */
public class ChatLoginTest extends AppTestBase {

    @Test
    public void theMainScreenLogsTheUserIntoChat() {
        UserInfo user = loginAs("13800000001");
        V2TIMManager.getInstance().logout(null); // a later start of the app: chat is not logged in yet
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("chat login", () -> user.imId.equals(V2TIMManager.getInstance().getLoginUser()));
    }
}
