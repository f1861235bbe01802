/*
 * Leaves a booking unpaid, opens my booking orders from the home grid tile and checks the first
 * row's state and service name. It then cancels the booking from the row. The row must leave the
 * list, while the server record stays with status 5.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderAllFragment;

import org.junit.Test;

/** My booking orders, reached from the home grid's tile: an unpaid booking is listed, then cancelled. */
public class MyCenterOrderTest extends AppTestBase {

    @Test
    public void homeTileListsBookingThenCancelIt() {
        loginAs("13800000001");
        // Only orderId is kept; the booking is never paid, which is why it is listed as awaiting
        // payment.
        String orderId = MineEntry.booking(server, currentUser().user_token, "2099-01-01").get("orderId").getAsString();
        MainActivity main = Screens.tapHomeTile(2); // 我的订单
        MyCenterOrderActivity orders = Screens.started(main, MyCenterOrderActivity.class);
        MyCenterOrderAllFragment all = orders.merchantFragment;
        waitUntil("orders", () -> all.mAdapter != null && all.mAdapter.getData().size() == 1);
        assertEquals("待付款", ((TextView) Screens.row(all.rvContent, 0).findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals("超声波洁牙", ((TextView) Screens.row(all.rvContent, 0).findViewById(R.id.tv_service_name)).getText().toString());

        Screens.tap(all.rvContent, 0, R.id.tv_del_order); // 取消订单
        Screens.confirm();
        // A cancelled booking drops out of this list entirely, so the wait is for an empty
        // adapter. The row check below therefore has to read the server record.
        waitUntil("cancelled", () -> all.mAdapter.getData().isEmpty());
        assertEquals(5, UiSteps.record(server.table("orders"), "orderId", orderId).get("status").getAsInt());
    }
}
