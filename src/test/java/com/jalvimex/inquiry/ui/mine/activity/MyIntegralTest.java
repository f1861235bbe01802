/*
 * Opens the points screen and waits for the record request and a balance starting with 500. It
 * expects no records, then checks that tapping the rules link opens the rules activity.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My points balance, and the points rules one tap away. */
public class MyIntegralTest extends AppTestBase {

    @Test
    public void balanceIsShownAndRulesOpen() {
        loginAs("13800000001");
        MyCenterIntegralActivity points = Robolectric.buildActivity(MyCenterIntegralActivity.class).setup().get();
        // The request count shows the record list was actually asked for, so the empty adapter
        // below is a real answer rather than an unloaded one.
        waitUntil("balance", () -> server.requests("api/person/myIntegralRecord") > 0
                && points.tvTotalIntegral.getText().toString().startsWith("500"));
        assertEquals(0, points.mAdapter.getData().size());

        points.tvIntegralRule.performClick();
        MyCenterIntegralRuleActivity rules = UiSteps.follow(MyCenterIntegralRuleActivity.class);
        assertNotNull(rules);
    }
}
