package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;

/** Job #50: a free consultation started on a doctor's page shows among the user's valid consultation records. */
public class MyInquiryHistoryTest extends AppTestBase {

    @Test
    public void startedConsultationIsListedAsValid() {
        loginAs("13800000001");
        Here.startFreeConsultation();

        MyInquiryHistoryActivity page = Here.via(MyInquiryHistoryActivity.class, Goto::goToMyInjuryHistory);
        waitUntil("records", () -> page.noUserFragment.mAdapter != null && page.noUserFragment.mAdapter.getData().size() == 1);
        page.tabLayout.getTabAt(1).select();
        waitUntil("expired tab", () -> page.userFragment.mAdapter != null && server.requests("api/doctor/consultationRecord") >= 2);
        assertEquals(0, page.userFragment.mAdapter.getData().size());
    }
}
