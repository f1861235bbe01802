/*
 * Opens the booking page for service 1 and, once the details and dates are loaded, checks the
 * service and clinic names and the two doctors. Pressing pay with no day chosen must toast the
 * choose-a-date prompt, and choosing day 0 must mark both that day and the first doctor selected.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Booking a service: the first doctor is chosen, a day is required, and the tapped day is taken. */
public class ReserveServiceTest extends AppTestBase {

    @Test
    public void doctorPresetDayRequired() {
        loginAs("13800000001");
        InjuryReserveService2Activity page = Here.via(InjuryReserveService2Activity.class, a -> Goto.goToServiceTest(a, "1", "1"));
        waitUntil("service", () -> page.serviceDetailData != null && page.dayAdapter.getData().size() > 0);
        assertEquals("超声波洁牙", page.tvService.getText().toString());
        assertEquals("天河口腔门诊", page.tvInjury.getText().toString());
        // Two doctors are listed, but only the first is expected to be selected once a day is
        // picked.
        assertEquals(2, page.docotrAdapte.getData().size());

        page.tvPay.performClick();
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());

        Screens.choose(page.rlvDates, 0);
        assertEquals(true, page.dayAdapter.getData().get(0).selected);
        assertEquals(true, page.docotrAdapte.getData().get(0).selected);
    }
}
