/*
 * Drives the settings screen the way Goto.goToSetting opens it: a plain host activity fires the
 * intent, and the screen is built from that intent. Dialog text is gathered by walking the latest
 * dialog's view tree, and the same walk can tap a view by its label. The tests cover the update
 * prompt, logging out, deleting a logged-in account on the server, and the login prompt a guest
 * gets instead of a deletion.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Settings: version check against the server, log out, delete the account (login-gated). */
public class SettingTest extends AppTestBase {

    @After
    public void runPendingTasks() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable
    }

    private static MyCenterSettingActivity openSetting() {
        // A plain Activity hosts the start so that Goto's intent, extras included, can be taken
        // from its shadow and replayed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToSetting(host);
        return Robolectric.buildActivity(MyCenterSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The visible text of the latest dialog; taps the view showing {@code tap} when given. */
    private static String dialog(String tap) {
        // The dialog must still be showing; one that was already dismissed fails this assertion.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        StringBuilder all = new StringBuilder();
        // With tap null, no text equals it, so the walk only reads.
        walk(d.getWindow().getDecorView(), tap, all);
        return all.toString();
    }

    private static void walk(View v, String tap, StringBuilder all) {
        if (v instanceof TextView) {
            // Each label is followed by '|' so that texts do not run together; for example, two
            // buttons reading 取消 and 确定 give "取消|确定|".
            all.append(((TextView) v).getText()).append('|');
            if (((TextView) v).getText().toString().equals(tap)) {
                // Every TextView whose text matches exactly is clicked, not only the first, and
                // the walk goes on afterwards.
                v.performClick();
            }
        } else if (v instanceof ViewGroup) {
            // Only ViewGroups are descended into; any other kind of view adds nothing.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                walk(((ViewGroup) v).getChildAt(i), tap, all);
            }
        }
    }

    @Test
    public void newerServerVersionOffersUpdate() {
        MyCenterSettingActivity setting = openSetting();
        // The update dialog uses the version info loaded on opening, so the tap waits for
        // detailData.
        waitUntil("version info", () -> setting.detailData != null);
        setting.findViewById(R.id.tv_my_center_update_app).performClick();
        // 1.2.0 is the version the server reports, newer than the app's.
        assertTrue(dialog(null).contains("1.2.0"));
    }

    @Test
    public void logOutClearsUserAndOpensLogin() {
        loginAs("13800000002");
        MyCenterSettingActivity setting = openSetting();
        setting.findViewById(R.id.tv_my_center_setting_login_out).performClick();
        // No wait follows the tap: the asserts expect the user cleared and LoginActivity started
        // within the click.
        dialog("确定");
        assertNull(currentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountRemovesItOnServer() {
        loginAs("13800000006");
        MyCenterSettingActivity setting = openSetting();
        setting.findViewById(R.id.tv_account_cancellation).performClick();
        dialog("确定");
        // The users table is matched as text, so the phone number disappearing shows that the
        // record was removed.
        waitUntil("account deleted", () -> !server.table("users").contains("13800000006"));
        waitUntil("logged out", () -> currentUser() == null);
    }

    @Test
    public void deleteAccountAsksGuestToLogIn() {
        MyCenterSettingActivity setting = openSetting();
        setting.findViewById(R.id.tv_account_cancellation).performClick();
        // Called twice, dialog reads the same latest dialog. The guest sees the login prompt, not
        // the deletion warning.
        assertTrue(dialog(null).contains("您还未登录"));
        assertFalse(dialog(null).contains("注销账号后信息不可恢复"));
        // Zero requests to the cancellation path shows the guest's tap never reached the server.
        assertEquals(0, server.requests("api/person/cancellation"));
    }
}
