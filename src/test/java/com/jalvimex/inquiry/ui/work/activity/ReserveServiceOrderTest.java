package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job #43: a booking for two with the imported material: the screen and the cashier ask the same amount (material per person); a booked slot is taken. */
public class ReserveServiceOrderTest extends AppTestBase {

    @Test
    public void bookingForTwoChargesMaterialPerPerson() {
        loginAs("13800000001");
        InjuryReserveService2Activity page = slotChosen(1, 0);
        page.tvPay.performClick();
        InjuryReserveServiceOrderActivity order = Screens.started(page, InjuryReserveServiceOrderActivity.class);
        assertEquals("2人", order.tvInjuryPeopleCount.getText().toString());
        assertEquals("￥598.00元", order.tvActionPrice.getText().toString()); // (99 + 200) x 2, no points

        order.tvSumbitReservationOrder.performClick();
        PayActivity pay = Screens.started(order, PayActivity.class);
        assertEquals(598.0, pay.data.payPrice, 0.001);
        assertEquals("598.0", UiSteps.record(server.table("orders"), "orderNo", pay.data.orderNo).get("payPrice").getAsString());

        // the booked slot is now taken; the doctor's next slot that day is still free
        InjuryReserveService2Activity again = slotChosen(1, 0);
        again.tvPay.performClick();
        assertEquals("该时间段医师已约满请调整时间", ShadowToast.getTextOfLatestToast());
        again = slotChosen(1, 1);
        again.tvPay.performClick();
        InjuryReserveServiceOrderActivity next = Screens.started(again, InjuryReserveServiceOrderActivity.class);
        next.tvSumbitReservationOrder.performClick();
        Screens.started(next, PayActivity.class);
    }

    /** The booking page of service 1 with the day and time slot chosen, two people and the imported material (200 a person). */
    private static InjuryReserveService2Activity slotChosen(int day, int time) {
        InjuryReserveService2Activity page = Here.via(InjuryReserveService2Activity.class, a -> Goto.goToServiceTest(a, "1", "1"));
        waitUntil("service", () -> page.serviceDetailData != null && page.dayAdapter.getData().size() > 0);
        Screens.choose(page.rlvDates, day);
        Screens.choose(page.rlvTime, time);
        Screens.choose(page.rlvPeople, 1);
        Screens.choose(page.rlvCailiao, 1);
        return page;
    }
}
