/*
 * Checks the Mine tab's order-count badges for one user who has placed two orders. The test opens
 * the tab and waits for two count requests, then expects the default channel to read zero with its
 * first badge hidden. Switching to the merchant channel must show one order in each of the first
 * two badges and hide the other two. A pull to refresh must send one more count request while
 * keeping the merchant tab selected and its badge intact.
 */
package com.jalvimex.inquiry.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import org.junit.Test;

/** Order counts on the Mine tab, per channel. */
public class MineOrderBadgesTest extends AppTestBase {

    @Test
    public void merchantChannelCountsWaitPayAndWaitWriteOff() {
        loginAs("13800000001");
        Screens.placeOrder("1");
        Screens.placeOrder("4"); // free: paid at once, waiting to be written off
        int before = server.requests("api/order/orderAllCount");
        MineFragment mine = MineEntry.mineTab();
        // The wait expects two count requests after opening; stopping after one could read badges
        // filled from an earlier response and race the later one.
        waitForLoads("api/order/orderAllCount", before + 2);
        waitUntil("oral counts", () -> "0".equals(mine.ta1.getText().toString()));
        assertEquals(View.GONE, mine.ta1.getVisibility()); // nothing in the oral channel

        mine.tvOrderBus.performClick();
        // The "1" in ta1 and ta2 matches the two orders placed above: one waiting for payment and
        // the free one waiting for write-off.
        waitUntil("merchant counts", () -> "1".equals(mine.ta1.getText().toString()));
        assertEquals(View.VISIBLE, mine.ta1.getVisibility());
        assertEquals(View.VISIBLE, mine.ta2.getVisibility());
        assertEquals("1", mine.ta2.getText().toString());
        assertEquals(View.GONE, mine.ta3.getVisibility());
        assertEquals(View.GONE, mine.ta4.getVisibility());

        // a pull to refresh keeps the merchant tab and its counts
        int taps = server.requests("api/order/orderAllCount");
        mine.refreshLayout.autoRefresh();
        waitForLoads("api/order/orderAllCount", taps + 1);
        assertTrue(mine.tvOrderBus.isSelected());
        assertEquals(View.VISIBLE, mine.ta1.getVisibility());
        assertEquals("1", mine.ta1.getText().toString());
    }
}
