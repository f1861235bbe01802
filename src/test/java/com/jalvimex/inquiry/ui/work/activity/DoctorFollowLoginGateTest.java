package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;

/** Job #39 gate: a visitor who is not logged in cannot follow a doctor or start a consultation. */
public class DoctorFollowLoginGateTest extends AppTestBase {

    @Test
    public void followAndConsultNeedLogin() {
        InquiryDoctorDetailActivity page = Here.via(InquiryDoctorDetailActivity.class, a -> Goto.goToDoctorDetail(a, "1"));
        waitUntil("profile", () -> page.doctorDetailData != null);
        page.btnAttention.performClick();
        waitUntil("idle", () -> true); // ButterKnife ignores a second tap until the main looper has run
        page.tvStartInjury.performClick();
        waitUntil("idle", () -> true);
        assertEquals("关注", page.btnAttention.getText().toString());
        assertEquals(0, server.requests("api/circle/follow") + server.requests("api/order/createOrder"));
    }
}
