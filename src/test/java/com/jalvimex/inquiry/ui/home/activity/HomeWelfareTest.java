/*
 * Tests the welfare coupon page for a logged-in user located in Guangzhou. The test waits for
 * exactly one coupon-list request. It then checks the city id the page used and the four type
 * chips. A tap on the third chip must mark it selected at once.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.HomePlace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The welfare coupon page (nothing reaches it: opened by its own Goto call) asks for the located city's coupons. */
@Config(shadows = HomePlace.Geocoded.class)
public class HomeWelfareTest extends AppTestBase {

    @Test
    public void loggedInUserGetsTheCityCouponsAndTypeChips() {
        loginAs("13800000001");
        HomePlace.inGuangzhou();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToHomeWelfare(host);
        HomeWelfareActivity welfare = HomePlace.started(HomeWelfareActivity.class);
        // An exact count of one waits for the first request and would also fail if the page asked
        // twice.
        waitUntil("coupon list", () -> server.requests("api/text/config/scoreCouponList") == 1);
        // cid is read once the request has gone out, so this checks the city id the page settled
        // on before asking.
        assertEquals("440100", welfare.cid);
        assertEquals(4, welfare.typeAdapter.getData().size());
        // HomePlace.row lays the chip list out first, so the third chip's view exists to read and
        // to tap.
        assertEquals("满减券", ((TextView) HomePlace.row(welfare.rlvTitle, 2).findViewById(R.id.tv_types)).getText().toString());
        HomePlace.row(welfare.rlvTitle, 2).performClick();
        // The check follows the click with no wait, so the selection must be made synchronously in
        // the click handler.
        assertTrue(welfare.typeAdapter.getData().get(2).selected);
    }
}
