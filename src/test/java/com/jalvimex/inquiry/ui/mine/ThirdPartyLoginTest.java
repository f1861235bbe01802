/*
 * Tests third-party sign-in on the login screen in two stages. First the QQ button is tapped with
 * no client installed; after the main looper idles, the test expects no quickLogin request, no
 * started activity and no finishing. Then a WeChat client is registered with ShareSDK under an
 * open id, and the WeChat tap must lead to the phone binding screen. There the phone number, the
 * server's last SMS code and the login tap join the accounts. The test then checks the current
 * user's phone, the users record holding the WeChat id, and the start of MainActivity.
 */
package com.jalvimex.inquiry.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * WeChat / QQ sign-in. Without the client app the sign-in ends in the platform's error path and
 * the user stays on the login screen; a first WeChat login (isBindPhone 0) goes to the phone binding
 * screen, which joins the WeChat account to the phone's account.
 */
public class ThirdPartyLoginTest extends AppTestBase {

    @Test
    public void withoutQqAppNothingThenFirstWechatLoginBindsPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_qq_login).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // also lets ButterKnife's click debouncing re-enable
        // Zero quickLogin calls shows the QQ attempt never reached the server.
        assertEquals(0, server.requests("api/login/quickLogin"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        ShareSDK.installClient(Wechat.NAME, "wx-open-9", "小红", "https://example.com/xh.png");
        login.findViewById(R.id.iv_wx_login).performClick();
        // Peeking leaves the intent queued, so the getNextStartedActivity call below still returns
        // it.
        waitUntil("bind phone screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toBind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), toBind.getComponent().getClassName());

        // The binding screen is built from the captured intent so it receives whatever extras the
        // login screen put there.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, toBind).setup().get();
        bind.etPhone.setText("13800000002");
        bind.tvSendMessage.performClick();
        // The code is produced only after the send tap, so the test waits for the server to hold
        // one for this phone before typing it in.
        waitUntil("SMS code", () -> server.lastCode("13800000002") != null);
        bind.etVertifyCode.setText(server.lastCode("13800000002"));
        bind.tvLogin.performClick();
        waitUntil("bound and logged in", () -> currentUser() != null);

        assertEquals("13800000002", currentUser().phonenumber);
        JsonObject stored = null;
        for (JsonElement u : JsonParser.parseString(server.table("users")).getAsJsonArray()) {
            // wxLoginUid is compared through its JSON text, so the match holds whatever shape the
            // value is stored in; if several users match, the last one wins.
            if (u.getAsJsonObject().has("wxLoginUid") && u.getAsJsonObject().get("wxLoginUid").toString().contains("wx-open-9")) {
                stored = u.getAsJsonObject();
            }
        }
        assertEquals("13800000002", stored.get("phonenumber").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}
