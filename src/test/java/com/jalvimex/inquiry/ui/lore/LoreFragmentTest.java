/*
 * Tests the message page hosted directly in the main screen's container. A booking is created and
 * marked paid through the server, then LoreFragment is added and must list five messages with the
 * booking's as the second. A tap on that message must start the order detail showing the booking's
 * number and the state of an order awaiting write-off.
 */
package com.jalvimex.inquiry.ui.lore;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.activity.order.MyCenterOrderDetailPassTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The message page (hosted as the main screen hosts its tabs) lists a paid booking's message; tapping it opens the order. */
public class LoreFragmentTest extends AppTestBase {

    @Test
    public void orderMessageOpensTheOrder() {
        loginAs("13800000001");
        // The booking is made over the server API with the current user's token, so it belongs to
        // the logged-in user before any screen starts.
        JsonObject booking = MineEntry.booking(server, currentUser().user_token, "2099-01-01");
        server.markPaid(booking.get("orderNo").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoreFragment lore = LoreFragment.getInstance();
        // commitNow attaches the fragment synchronously, so its adapter and list exist before the
        // wait begins.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_change, lore).commitNow();
        waitUntil("messages", () -> lore.mAdapter.getData().size() == 5);
        assertEquals("服务订单", lore.mAdapter.getData().get(1).title);
        assertEquals(booking.get("orderId").getAsString(), lore.mAdapter.getData().get(1).orderId);

        // UiSteps.row lays the message list out, so the second row is bound before the tap.
        UiSteps.row(lore.rlvMessageList, 1).performClick();
        // The fragment starts the detail through its activity, so main's queue is searched.
        MyCenterOrderDetailPassTimeActivity detail = Screens.started(main, MyCenterOrderDetailPassTimeActivity.class);
        // The detail loads from the server, so the order fields are read only once detailData is
        // filled.
        waitUntil("order", () -> detail.detailData != null);
        assertEquals(booking.get("orderNo").getAsString(), detail.tvOrderInfoNumb.getText().toString());
        assertEquals("待核销", detail.tvOrderInfoState.getText().toString());
    }
}
