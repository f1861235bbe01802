/*
 * Books a long-past date and pays it, so the booking becomes missed (status 4). It then opens the
 * penalty screen from the row's pay button and picks the second day and the third time slot. The
 * penalty is paid through PayActivity, and the server record of the same booking must then be
 * active again at the chosen time.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderAllFragment;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import org.junit.Test;

/** A missed booking is re-booked: the penalty at the type-12 rate, and once paid the booking moves to the chosen day and time. */
public class PayLiquidatedDamagesTest extends AppTestBase {

    @Test
    public void penaltyPaidMovesTheMissedBooking() {
        loginAs("13800000001");
        JsonObject booking = MineEntry.booking(server, currentUser().user_token, "2020-01-01"); // long past: expired once paid
        server.markPaid(booking.get("orderNo").getAsString());
        MyCenterOrderAllFragment all = Screens.myBookings(1);
        assertEquals(4, all.mAdapter.getData().get(0).status);
        Screens.tap(all.rvContent, 0, R.id.tv_pay_money); // 支付违约
        PayLiquidatedDamagesActivity penalty = Screens.started(all.getActivity(), PayLiquidatedDamagesActivity.class);
        // Waits for both the rate info and the three day choices, so that choosing a position
        // later finds items in the adapters.
        waitUntil("rate and days", () -> penalty.setInfo != null && penalty.serviceDayAdapter.getData().size() == 3);
        // The screen shows the rate, 20.0, not an amount; the amount is worked out when paying, 99
        // × 20 / 100 = 19.8.
        assertEquals("20.0", penalty.tvNeedPayMoney.getText().toString());

        Screens.choose(penalty.rlvDay, 1);
        Screens.choose(penalty.rlvTime, 2);
        // Day and time are read from the same adapter positions that were chosen, so the expected
        // subscribeTime uses exactly the picked items.
        String day = penalty.serviceDayAdapter.getData().get(1).time, time = penalty.serviceTimeAdapter.getData().get(2).setinTime;
        penalty.tvPay.performClick();
        Screens.confirm();
        PayActivity pay = Screens.started(penalty, PayActivity.class);
        // The 0.001 tolerance absorbs binary floating-point error in 99 × 0.2.
        assertEquals(19.8, pay.data.payPrice, 0.001); // 20% of 99

        server.markPaid(pay.data.orderNo);
        // The record is looked up by the original orderId, so the booking itself must be moved
        // rather than replaced by a new one.
        JsonObject moved = UiSteps.record(server.table("orders"), "orderId", booking.get("orderId").getAsString());
        assertEquals(2, moved.get("status").getAsInt());
        // The expected time joins the day, a space, the slot's setinTime and ":00"; a slot of
        // 14:30 gives "<day> 14:30:00".
        assertEquals(day + " " + time + ":00", moved.get("subscribeTime").getAsString());
    }
}
