/*
 * Books service 1 through the slot page that slotChosen prepares: a day, a time, two people and
 * the second material option. The first test claims the service's coupon and checks the order
 * price before and after the coupon. It also checks the amount PayActivity receives and the coupon
 * stored on the order, then books the same slot again and expects a refusal. The second checks
 * that too few points leave the price unchanged, and the third cancels a booking and rebooks it
 * from the orders list.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.activity.allorder.MyCenterAllOrderActivity;
import com.jalvimex.inquiry.ui.mine.fragment.allorder.AllOrderFragment;
import com.jalvimex.inquiry.ui.work.Here;
import com.jalvimex.inquiry.ui.work.dialog.CouponsDialog;
import com.jalvimex.inquiry.ui.work.dialog.ServiceCouponDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A booking for two with the imported material: the screen and the cashier ask the same amount (material per person),
 * less the service's coupon claimed on its page (offered for the price before points); a booked slot is taken.
 */
public class ReserveServiceOrderTest extends AppTestBase {

    @After
    public void runPendingTasks() {
        Screens.idle(); // lets ButterKnife's click debouncing re-enable
    }

    @Test
    public void bookingForTwoChargesMaterialPerPerson() {
        loginAs("13800000001");
        // Here.via opens the screen as Goto.goToServiceDetail starts it from another activity.
        InquiryServiceDetailActivity service = Here.via(InquiryServiceDetailActivity.class, a -> Goto.goToServiceDetail(a, "1"));
        waitUntil("service", () -> service.detailData != null);
        service.llCoupon.performClick();
        // The coupon popup must list exactly one coupon before its claim button is tapped.
        UiSteps.row(oneRowIn(ServiceCouponDialog.class), 0).findViewById(R.id.tv_get_coupon).performClick();
        // The claim is matched in the table's text: user 1 holding coupon 4.
        waitUntil("coupon claimed", () -> server.table("userCoupons").contains("\"userId\":1,\"couponId\":4"));

        // Day 1, time 0 is picked here; the same pair is used again below to show that the slot is
        // taken.
        InjuryReserveService2Activity page = slotChosen(1, 0);
        page.tvPay.performClick();
        InjuryReserveServiceOrderActivity order = Screens.started(page, InjuryReserveServiceOrderActivity.class);
        assertEquals("2人", order.tvInjuryPeopleCount.getText().toString());
        assertEquals("￥598.00元", order.tvActionPrice.getText().toString()); // (99 + 200) x 2, no points
        // The coupon count arrives after the screen opens, hence the wait.
        waitUntil("coupon offered", () -> "1个优惠券可用".equals(order.tvCouponName.getText().toString()));

        order.llCoupon.performClick();
        RecyclerView usable = oneRowIn(CouponsDialog.class);
        UiSteps.row(usable, 0).performClick();
        // The dialog's confirm button sits outside the list, so it is found from the list's root
        // view.
        usable.getRootView().findViewById(R.id.tv_bottom).performClick();
        // 598 less the coupon's 10 gives 588.
        waitUntil("coupon taken off", () -> "￥588.00元".equals(order.tvActionPrice.getText().toString()));

        order.tvSumbitReservationOrder.performClick();
        PayActivity pay = Screens.started(order, PayActivity.class);
        // PayActivity receives the discounted 588, the same amount the screen showed.
        assertEquals(588.0, pay.data.payPrice, 0.001);
        // The stored order's couponIds is read as a string; here it is "4".
        assertEquals("4", UiSteps.record(server.table("orders"), "orderNo", pay.data.orderNo).get("couponIds").getAsString());

        // the booked slot is now taken; the doctor's next slot that day is still free
        InjuryReserveService2Activity again = slotChosen(1, 0);
        again.tvPay.performClick();
        // Booking day 1, time 0 a second time is refused with the fully-booked toast.
        assertEquals("该时间段医师已约满请调整时间", ShadowToast.getTextOfLatestToast());
        // Time 1 on the same day is still open, so this booking goes on to PayActivity.
        again = slotChosen(1, 1);
        again.tvPay.performClick();
        InjuryReserveServiceOrderActivity next = Screens.started(again, InjuryReserveServiceOrderActivity.class);
        next.tvSumbitReservationOrder.performClick();
        Screens.started(next, PayActivity.class);
    }

    @Test
    public void pointsForOnePersonTakeNothingOffABookingForTwo() {
        loginAs("13800000002"); // 50 points
        String bought = Screens.placeOrder("1");
        server.markPaid(UiSteps.record(server.table("orders"), "orderId", bought).get("orderNo").getAsString()); // 68 points more: 118

        InjuryReserveService2Activity page = slotChosen(2, 0);
        page.tvPay.performClick();
        InjuryReserveServiceOrderActivity order = Screens.started(page, InjuryReserveServiceOrderActivity.class);
        // The points button works from points loaded after the screen opens, so the tap waits for
        // integraldata.
        waitUntil("points", () -> order.integraldata != null);
        order.btnUse.performClick();
        assertEquals("￥598.00元", order.tvActionPrice.getText().toString()); // 118 points: not the 200 two people take
        // The points line shows zero because no points were taken off.
        assertEquals("¥ 0.00元", order.tvJifenPrice.getText().toString());
    }

    @Test
    public void aCancelledBookingIsBookedAgainFromTheOrders() {
        loginAs("13800000004");
        // Day 2, time 1 is a slot that neither of the other tests in this class books.
        InjuryReserveService2Activity page = slotChosen(2, 1);
        page.tvPay.performClick();
        InjuryReserveServiceOrderActivity order = Screens.started(page, InjuryReserveServiceOrderActivity.class);
        order.tvSumbitReservationOrder.performClick();
        Screens.started(order, PayActivity.class);

        Activity host = Screens.host();
        // These arguments open the hub on its first tab, where allOrderFragment lists the booking.
        Goto.goToMyAllOrder(host, 0, 1, "口腔订单");
        MyCenterAllOrderActivity orders = Screens.started(host, MyCenterAllOrderActivity.class);
        AllOrderFragment all = orders.allOrderFragment;
        waitUntil("the booking", () -> all.mAdapter != null && all.mAdapter.getData().size() == 1);
        Screens.tap(all.rvContent, 0, R.id.tv_del_order);
        Screens.confirm();
        // The cancelled booking leaves the list at once; the refresh then lists it again as a
        // cancelled order.
        waitUntil("cancelled", () -> all.mAdapter.getData().isEmpty());
        all.onRefresh(all.refreshLayout);
        waitUntil("the cancelled booking", () -> all.mAdapter.getData().size() == 1);
        Screens.tap(all.rvContent, 0, R.id.tv_pay_money); // "再次购买"
        // Rebooking starts the slot page for id "1", the service booked above.
        assertEquals("1", Screens.startedIntent(orders, InjuryReserveService2Activity.class).getStringExtra("id"));
    }

    /** The coupon list of the popup of this type shown last, once it holds its one coupon. */
    private static RecyclerView oneRowIn(Class<? extends View> popup) {
        // A one-element array lets the lambda pass the found list out, since a lambda may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(popup.getSimpleName(), () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            // The null checks cover the time before the popup is shown or its list is built.
            View found = shown == null ? null : UiSteps.find(shown.getWindow().getDecorView(), popup);
            list[0] = found == null ? null : found.findViewById(R.id.rv_content);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1;
        });
        return list[0];
    }

    /** The booking page of service 1 with the day and time slot chosen, two people and the imported material (200 a person). */
    private static InjuryReserveService2Activity slotChosen(int day, int time) {
        // Builds a fresh booking page on each call, opened as Goto.goToServiceTest starts it for
        // service 1.
        InjuryReserveService2Activity page = Here.via(InjuryReserveService2Activity.class, a -> Goto.goToServiceTest(a, "1", "1"));
        // Choices need the service detail and the day list loaded first.
        waitUntil("service", () -> page.serviceDetailData != null && page.dayAdapter.getData().size() > 0);
        Screens.choose(page.rlvDates, day);
        Screens.choose(page.rlvTime, time);
        // Index 1 in the people list is two people, and index 1 in the material list is the
        // imported material at 200 a person; the price checks above rely on both.
        Screens.choose(page.rlvPeople, 1);
        Screens.choose(page.rlvCailiao, 1);
        return page;
    }
}
