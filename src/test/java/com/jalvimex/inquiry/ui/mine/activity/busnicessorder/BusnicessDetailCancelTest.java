/*
 * Opens an unpaid merchant order through BusnicessDetailNormalTest's detail helper, presses its
 * left button and confirms. It then expects the state label, a toast and the stored status 5 to
 * change.
 */
package com.jalvimex.inquiry.ui.mine.activity.busnicessorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An unpaid merchant order is cancelled from its detail page. */
public class BusnicessDetailCancelTest extends AppTestBase {

    @Test
    public void unpaidOrderCanBeCancelled() {
        loginAs("13800000001");
        BusnicessDetailNormalActivity detail = BusnicessDetailNormalTest.detail(Screens.placeOrder("2"));
        assertEquals("待付款", detail.tvOrderState.getText().toString());
        assertEquals("取消订单", detail.tvBtnLeft.getText().toString());
        detail.tvBtnLeft.performClick();
        Screens.confirm();
        // The label is polled rather than read once, because it changes only after the cancel
        // request returns.
        waitUntil("cancelled", () -> "交易取消".equals(detail.tvOrderState.getText().toString()));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // The check matches status 5 on any order in the table; only one order is placed here, so
        // it can only be this one.
        assertTrue(server.table("orders").contains("\"status\":5"));
    }
}
