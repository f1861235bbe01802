/*
 * Follows one booking through its detail screen in two phases, each opened fresh from the first
 * row of my bookings. In the first phase the paid booking shows a write-off code equal to the
 * server's stored code, and a confirmed refresh replaces it. In the second phase that new code is
 * written off and a review is posted through the API. A newly opened detail must then show the
 * done state, the star score and the review text. Buy-again must launch the booking service
 * screen, and delete must set isDel on the server record.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderAllFragment;
import com.jalvimex.inquiry.ui.work.activity.InjuryReserveService2Activity;

import org.junit.Test;

/** A paid booking, not reviewed, opens from my orders with its write-off code, which the user renews; once done and reviewed it shows the review, buys again, is deleted. */
public class MyCenterOrderDetailPassTimeTest extends AppTestBase {

    @Test
    public void paidBookingShowsAndRenewsItsCode() {
        loginAs("13800000001");
        // The far-future date keeps the paid booking waiting for write-off, unlike the past date
        // in PayLiquidatedDamagesTest, which expires once paid.
        JsonObject booking = MineEntry.booking(server, currentUser().user_token, "2099-01-01");
        server.markPaid(booking.get("orderNo").getAsString());
        MyCenterOrderAllFragment all = Screens.myBookings(1);
        Screens.tap(all.rvContent, 0, 0);
        MyCenterOrderDetailPassTimeActivity detail = Screens.started(all.getActivity(), MyCenterOrderDetailPassTimeActivity.class);
        waitUntil("detail", () -> detail.detailData != null);
        assertEquals("待核销", detail.tvOrderInfoState.getText().toString());
        assertEquals("2099-01-01 09:00:00", detail.tvSubscirbeTime.getText().toString());
        String code = detail.tvVertifyCode.getText().toString();
        // The on-screen code must equal the writeOffCode stored in this booking's server record,
        // found by its orderNo.
        assertEquals(UiSteps.record(server.table("orders"), "orderNo", booking.get("orderNo").getAsString()).get("writeOffCode").getAsString(), code);

        detail.tvRefresh.performClick();
        Screens.confirm();
        // The wait ends as soon as the text differs from the old code, and the next assertion
        // rules out an empty value.
        waitUntil("new code", () -> !code.equals(detail.tvVertifyCode.getText().toString()));
        assertNotEquals("", detail.tvVertifyCode.getText().toString());

        // written off with the new code, then reviewed with stars and words only (no picture): done
        server.writeOff(detail.tvVertifyCode.getText().toString());
        // branch=4 is the score the done screen must later show as 4 points.
        MineEntry.call(server.baseUrl(), "api/order/businessOrderComment?orderId=" + booking.get("orderId").getAsString()
                + "&branch=4&content=good", currentUser().user_token);
        // A new list and detail are opened because the first detail screen still holds the data
        // from before the review.
        MyCenterOrderAllFragment again = Screens.myBookings(1);
        Screens.tap(again.rvContent, 0, 0);
        MyCenterOrderDetailPassTimeActivity done = Screens.started(again.getActivity(), MyCenterOrderDetailPassTimeActivity.class);
        waitUntil("done", () -> done.detailData != null);
        assertEquals("已完成", done.tvOrderInfoState.getText().toString());
        assertEquals("4分", done.tvCommentIntegral.getText().toString());
        assertEquals("good", done.tvContent.getText().toString());
        assertEquals("再次购买", done.tvBtnRight.getText().toString());
        done.tvBtnRight.performClick();
        // startedIntent only checks that buy-again launched InjuryReserveService2Activity, and the
        // done screen is then used again.
        Screens.startedIntent(done, InjuryReserveService2Activity.class);
        Screens.idle();
        assertEquals("删除订单", done.tvBtnLeft.getText().toString());
        done.tvBtnLeft.performClick();
        Screens.confirm();
        // Deletion is confirmed on the server record's isDel flag, since this screen has no list
        // that could empty.
        waitUntil("deleted", () -> UiSteps.record(server.table("orders"), "orderNo", booking.get("orderNo").getAsString()).get("isDel").getAsInt() == 1);
    }
}
