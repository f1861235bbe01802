/*
 * Submits an order for the zero-price item 4 and confirms it. The screen must finish and show the
 * success toast. The order callback endpoint must be hit exactly once, and the stored order must
 * reach status 2.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Zero price: a free item is settled at once through the no-money callback, without the cash desk. */
public class HomeDealerGoodsFreeOrderTest extends AppTestBase {

    @Test
    public void freeItemIsSettledAtOnce() {
        loginAs("13800000001");
        HomeDealerGoodsOrderActivity order = Screens.orderScreen("4");
        order.tvSumbitReservationOrder.performClick();
        Screens.confirm();
        // The screen finishing is taken as the sign that the order was settled, with no payment
        // screen in between.
        waitUntil("settled", () -> order.isFinishing());
        assertEquals("购买商品成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("api/order/testOrderCallBack"));
        assertTrue(server.table("orders").contains("\"status\":2"));
    }
}
