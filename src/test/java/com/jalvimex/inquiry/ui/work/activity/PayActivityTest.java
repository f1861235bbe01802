/*
 * Drives one Alipay order through the cash desk twice. The stubbed PayTask first answers 6001, and
 * the test then expects exactly one payOrder request, a desk that stays open, and an order row
 * with status 1 and no payTime. The answer is then switched to 9000, and the desk must finish,
 * toast the Alipay success, and open a result screen with the same order number. The other payment
 * tests reuse cashDesk.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.home.activity.HomeDealerGoodsOrderActivity;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Paying a new order at the cash desk (a discount item bought from its page) with Alipay. */
public class PayActivityTest extends AppTestBase {

    /** The cash desk for a new order of the given discount item. */
    static PayActivity cashDesk(String goodsId) {
        HomeDealerGoodsOrderActivity order = Screens.orderScreen(goodsId);
        order.tvSumbitReservationOrder.performClick();
        Screens.confirm();
        return Screens.started(order, PayActivity.class);
    }

    @Test
    public void cancelledAlipayLeavesTheOrderUnpaidThenAPaidOneOpensTheResult() throws Exception {
        loginAs("13800000001");
        PayActivity pay = cashDesk("1");
        assertEquals("支付金额", pay.tvType.getText().toString());
        pay.llZfb.performClick();
        Screens.idle();
        pay.tvPay.performClick();
        // The toast is the only visible sign that the Alipay answer was handled, so the test polls
        // for it instead of asserting at once.
        waitUntil("alipay answer", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.requests("api/order/payOrder"));
        assertFalse(pay.isFinishing());
        assertTrue(server.table("orders").contains("\"status\":1"));
        assertFalse(server.table("orders").contains("\"payTime\":\"")); // unpaid

        Thread.sleep(1600); // the user tries again a moment later; this time Alipay answers paid
        // PayTask's answer is a static field, so the finally block restores 6001; otherwise a 9000
        // would leak into every later test in the run.
        PayTask.setResultStatus("9000");
        try {
            pay.tvPay.performClick();
            waitUntil("paid", pay::isFinishing);
        } finally {
            PayTask.setResultStatus("6001");
        }
        assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(pay.data.orderNo, Screens.started(pay, PaySuccessActivity.class).tvOrderNum.getText().toString());
    }
}
