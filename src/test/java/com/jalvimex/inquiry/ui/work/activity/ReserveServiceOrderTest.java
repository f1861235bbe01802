package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;

/** Job #43: a booking for two with the imported material: the screen and the cashier ask the same amount (material per person). */
public class ReserveServiceOrderTest extends AppTestBase {

    @Test
    public void bookingForTwoChargesMaterialPerPerson() {
        loginAs("13800000001");
        InjuryReserveService2Activity page = Here.via(InjuryReserveService2Activity.class, a -> Goto.goToServiceTest(a, "1", "1"));
        waitUntil("service", () -> page.serviceDetailData != null && page.dayAdapter.getData().size() > 0);
        Screens.choose(page.rlvDates, 1);
        Screens.choose(page.rlvTime, 0);
        Screens.choose(page.rlvPeople, 1);
        Screens.choose(page.rlvCailiao, 1); // 进口材料, 200 a person
        page.tvPay.performClick();
        InjuryReserveServiceOrderActivity order = Screens.started(page, InjuryReserveServiceOrderActivity.class);
        assertEquals("2人", order.tvInjuryPeopleCount.getText().toString());
        order.btnUnused.performClick(); // no points
        assertEquals("￥598.00元", order.tvActionPrice.getText().toString()); // (99 + 200) x 2

        order.tvSumbitReservationOrder.performClick();
        PayActivity pay = Screens.started(order, PayActivity.class);
        assertEquals(598.0, pay.data.payPrice, 0.001);
        assertEquals("598.0", UiSteps.record(server.table("orders"), "orderNo", pay.data.orderNo).get("payPrice").getAsString());
    }
}
