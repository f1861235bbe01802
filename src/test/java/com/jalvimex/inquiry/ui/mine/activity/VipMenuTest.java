/*
 * Creates and pays a VIP meal order directly through the server API, then opens the meal menu with
 * its Goto helper and checks the first tab. No screen is used for buying, so the only UI exercised
 * is the menu activity and its first fragment. The order is paid before the menu opens, so the
 * first load already sees it.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.MineEntry;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Paid VIP meals waiting for write-off (no screen reaches it; opened by its own Goto call). */
public class VipMenuTest extends AppTestBase {

    @Test
    public void paidMealWaitsForWriteOff() {
        String token = loginAs("13800000002").user_token;
        // The pattern accepts a quoted or bare number, so both "orderNo":"123" and "orderNo":123
        // give 123 as group 1.
        Matcher no = Pattern.compile("\"orderNo\":\"?(\\d+)").matcher(MineEntry.call(server.baseUrl(),
                "api/order/createOrder?type=1&joinId=1&peopleCount=1&isIntegral=0", token));
        assertTrue(no.find());
        server.markPaid(no.group(1));

        Activity main = MineEntry.mineTab().getActivity();
        Goto.goToVipMenu(main);
        MyCenterVipMenuActivity page = Robolectric.buildActivity(MyCenterVipMenuActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("待核销", page.tabLayout.getTabAt(0).getText().toString());
        // mAdapter is null until the fragment has loaded, hence the guard; exactly one row must
        // appear.
        waitUntil("waiting", () -> page.noUserFragment.mAdapter != null && page.noUserFragment.mAdapter.getData().size() == 1);
        assertEquals("初级会员", page.noUserFragment.mAdapter.getData().get(0).mealName);
    }
}
