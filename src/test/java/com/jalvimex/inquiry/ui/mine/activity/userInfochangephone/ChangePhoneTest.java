/*
 * Logs in and opens the old-phone check screen from a host activity, then sends a code. It first
 * enters a code that differs from the one on record, expecting a refusal toast and no next screen.
 * The right code then starts the bind screen. There the new number gets its own code, and binding
 * ends with the phone changed both in the saved user and on the server.
 */
package com.jalvimex.inquiry.ui.mine.activity.userInfochangephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Verify the old phone by SMS code (a wrong code is refused), then bind a new phone. */
public class ChangePhoneTest extends AppTestBase {

    @Test
    public void verifyOldPhoneThenBindNewOne() {
        loginAs("13800000002");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToVertifyPhone(host);
        MyCenterVertifyPhoneNumActivity verify = Robolectric.buildActivity(MyCenterVertifyPhoneNumActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitUntil("profile", () -> verify.userInfoDetail != null);
        // Clears the intents queued while the screen opened, so the null check below sees only
        // what the code check itself starts.
        shadowOf(verify).clearNextStartedActivities();
        verify.newPhoneSend.performClick();
        waitUntil("SMS code", () -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast())); // the login's code is there already

        // Always types a wrong code: if the last code sent was 000000 the test enters 111111, and
        // otherwise it enters 000000.
        verify.newMsgEdit.setText("000000".equals(server.lastCode("13800000002")) ? "111111" : "000000");
        verify.newPhoneBtn.performClick();
        waitUntil("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No intent queued means the wrong code did not lead on to binding.
        assertNull(shadowOf(verify).getNextStartedActivity());

        verify.newMsgEdit.setText(server.lastCode("13800000002"));
        verify.newPhoneBtn.performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call below still gets it.
        waitUntil("verified", () -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(MyCenterBindPhoneActivity.class.getName(), next.getComponent().getClassName());

        MyCenterBindPhoneActivity bind = Robolectric.buildActivity(MyCenterBindPhoneActivity.class, next).setup().get();
        bind.newPhoneEdit.setText("13900000088");
        bind.newPhoneSend.performClick();
        waitUntil("SMS code", () -> server.lastCode("13900000088") != null);
        bind.newMsgEdit.setText(server.lastCode("13900000088"));
        bind.newPhoneBtn.performClick();
        // The bind screen finishing is taken as the sign that the change is done.
        waitUntil("phone changed", () -> bind.isFinishing());
        assertEquals("13900000088", currentUser().phonenumber);
        // The old number, quoted, must no longer appear anywhere in the users table's text.
        assertFalse(server.table("users").contains("\"13800000002\""));
    }
}
