/*
 * Checks the welfare page's login gate with no user logged in. A bare Activity opens the page
 * through Goto. After the main looper runs, the newest dialog must carry the log-in prompt, and
 * the server must have had no coupon-list request.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.HomePlace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The welfare page's login gate: a guest opening it is asked to log in and nothing is fetched. */
public class HomeWelfareGuestTest extends AppTestBase {

    @Test
    public void guestIsAskedToLogInFirst() {
        HomePlace.inGuangzhou();
        // A plain Activity hosts the Goto call, so none of MainActivity's own start-up requests
        // run.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToHomeWelfare(host);
        HomePlace.started(HomeWelfareActivity.class);
        // The prompt is posted to the main looper, so the looper is run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HomePlace.texts(ShadowDialog.getLatestDialog()).contains("您还未登录,请先登录"));
        // Zero requests shows the gate acts before the coupon list is fetched, not after.
        assertEquals(0, server.requests("api/text/config/scoreCouponList"));
    }
}
