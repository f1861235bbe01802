/*
 * Supplies a package-level helper that opens a merchant order's detail screen and waits for it to
 * load, plus a test of a free order's detail. The free order is paid when it is placed. Its
 * write-off code is read from the server's orders table and must match the screen, along with the
 * state, goods name and quantity.
 */
package com.jalvimex.inquiry.ui.mine.activity.busnicessorder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import org.junit.Test;

/** A merchant order's detail: a paid one shows its write-off code. */
public class BusnicessDetailNormalTest extends AppTestBase {

    /**
     * BusnicessDetailCancelTest also uses this helper. It starts the detail from a fresh host via
     * Goto, builds it from the started intent and returns only once detailInfo is set, so callers
     * can read labels right away.
     */
    static BusnicessDetailNormalActivity detail(String orderId) {
        Activity host = Screens.host();
        Goto.goToIBusnicessOrderDetail(host, orderId);
        BusnicessDetailNormalActivity detail = Screens.started(host, BusnicessDetailNormalActivity.class);
        waitUntil("detail", () -> detail.detailInfo != null);
        return detail;
    }

    @Test
    public void paidOrderShowsItsWriteOffCode() {
        loginAs("13800000001");
        String orderId = Screens.placeOrder("4"); // free: paid at once
        BusnicessDetailNormalActivity detail = detail(orderId);
        JsonArray orders = JsonParser.parseString(server.table("orders")).getAsJsonArray();
        // The last element of the orders array is treated as the newest order; only one order is
        // placed here, so it is that order.
        String code = orders.get(orders.size() - 1).getAsJsonObject().get("writeOffCode").getAsString();
        assertEquals("待核销", detail.tvOrderState.getText().toString());
        assertEquals(code, detail.tvOrderQrCode.getText().toString());
        assertEquals("洁牙体验券", detail.tvGoodName.getText().toString());
        assertEquals("x1", detail.tvGoodsNum.getText().toString());
    }
}
