/*
 * Exercises the coin-pack purchase screen. Three packs load, and submitting without a choice shows
 * a toast and creates no type-7 order. Choosing the second pack and confirming creates a type-7
 * order with payPrice 30.0 and moves on to PayActivity.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Buy a coin pack: a pack must be chosen; the order goes to the payment screen unpaid. */
public class MyCoinBuyTest extends AppTestBase {

    @Test
    public void chosenPackBecomesAnOrderToPay() {
        loginAs("13800000001");
        MyCoinBuyActivity buy = Robolectric.buildActivity(MyCoinBuyActivity.class).setup().get();
        waitUntil("packs", () -> buy.mAdapter.getData().size() == 3);
        assertEquals("200.0", buy.tvCoinNum.getText().toString());

        buy.btnSumbit.performClick();
        assertEquals("请先选择荷币", ShadowToast.getTextOfLatestToast());
        assertNull(UiSteps.record(server.table("orders"), "type", 7));

        UiSteps.row(buy.rlvCoins, 1).performClick();
        // Lets the row selection settle on the main looper before submit reads it.
        UiSteps.idle();
        buy.btnSumbit.performClick();
        UiSteps.confirm();
        waitUntil("order", () -> UiSteps.record(server.table("orders"), "type", 7) != null);
        assertNotNull(UiSteps.follow(PayActivity.class));
        assertEquals(30.0, UiSteps.record(server.table("orders"), "type", 7).get("payPrice").getAsDouble(), 0.001);
        // Still the 200 shown at the start: an unpaid order does not credit any coins.
        assertEquals(200, UiSteps.record(server.table("users"), "userId", 1).get("lotusToothCoin").getAsInt());
    }
}
