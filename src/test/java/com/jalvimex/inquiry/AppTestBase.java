package com.jalvimex.inquiry;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.BaseSP;
import com.jalvimex.inquiry.ui.mine.LoginActivity;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The app under Robolectric against the stand-in server on loopback. The app's Retrofit client is a
 * singleton, so one server serves a whole test class (surefire gives each class its own JVM).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("inquiry.api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedOut() { // each test has its own Application, but the saved user's file and the account manager are statics
        BaseSP.sp = null;
        AccountManger.instance = null;
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
    }

    /** Logs in the way a user does on LoginActivity: phone, SMS code from the server, agree, log in. */
    protected static UserInfo loginAs(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edtPhone.setText(phone);
        login.check.setChecked(true);
        login.tvCode.performClick();
        waitUntil("SMS code", () -> server.lastCode(phone) != null);
        login.edtCode.setText(server.lastCode(phone));
        login.tvLogin.performClick();
        waitUntil("login", () -> currentUser() != null && currentUser().user_token != null);
        return currentUser();
    }

    protected static UserInfo currentUser() {
        return ((AppApplication) RuntimeEnvironment.getApplication()).getUserInfo();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * A screen that loads the same page more than once on opening (initViewsAndEvents and onStart):
     * waits until the server has handled that many loads of the path, then runs the main looper a moment
     * so each reply is handled before a tap whose own reply a late duplicate would overwrite.
     */
    protected static void waitForLoads(String path, int count) {
        waitUntil(count + " loads of " + path, () -> server.requests(path) >= count);
        long settled = System.currentTimeMillis() + 500;
        waitUntil("their replies", () -> System.currentTimeMillis() >= settled);
    }

    /** The started intent, once its screen is found as Android looks it up: one the manifest does not declare is refused on a phone. */
    public static Intent declared(Intent intent) {
        try {
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError("not declared in the manifest: " + intent.getComponent().getClassName());
        }
        return intent;
    }
}
