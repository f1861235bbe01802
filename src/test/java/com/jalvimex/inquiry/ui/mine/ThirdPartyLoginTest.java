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
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.mine.presenter.AccountPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job #4: WeChat / QQ sign-in. Without the client apps the sign-in ends in the platform's error path and
 * the user stays on the login screen; a first third-party login (isBindPhone 0) goes to the phone binding
 * screen, which joins the third-party account to the phone's account.
 */
public class ThirdPartyLoginTest extends AppTestBase {

    @Before
    public void freshAccountManager() {
        AccountManger.instance = null; // each test has its own Application
    }

    @After
    public void runPendingTasks() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable
    }

    @Test
    public void withoutClientAppsUserStaysLoggedOut() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_wx_login).performClick();
        login.findViewById(R.id.iv_qq_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.requests("api/login/quickLogin"));
        assertNull(currentUser());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void firstThirdPartyLoginBindsPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new AccountPresenter(login, login, login).loginByThird(1, "wx-open-9", login);
        waitUntil("bind phone screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toBind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), toBind.getComponent().getClassName());

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, toBind).setup().get();
        bind.etPhone.setText("13800000002");
        bind.tvSendMessage.performClick();
        waitUntil("SMS code", () -> server.lastCode("13800000002") != null);
        bind.etVertifyCode.setText(server.lastCode("13800000002"));
        bind.tvLogin.performClick();
        waitUntil("bound and logged in", () -> currentUser() != null);

        assertEquals("13800000002", currentUser().phonenumber);
        JsonObject stored = null;
        for (JsonElement u : JsonParser.parseString(server.table("users")).getAsJsonArray()) {
            if (u.getAsJsonObject().has("wxLoginUid") && u.getAsJsonObject().get("wxLoginUid").toString().contains("wx-open-9")) {
                stored = u.getAsJsonObject();
            }
        }
        assertEquals("13800000002", stored.get("phonenumber").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}
