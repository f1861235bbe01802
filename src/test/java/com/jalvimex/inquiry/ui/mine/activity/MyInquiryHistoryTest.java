/*
 * Starts a free consultation and opens the inquiry history through its Goto entry. It expects one
 * record on the first tab, then switches to the second tab and expects that tab to be empty.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import com.example.framwork.widget.LoadDataLayout;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;

/** A free consultation started on a doctor's page shows among the user's valid consultation records. */
public class MyInquiryHistoryTest extends AppTestBase {

    @Test
    public void startedConsultationIsListedAsValid() {
        loginAs("13800000001");
        Here.startFreeConsultation();

        MyInquiryHistoryActivity page = Here.via(MyInquiryHistoryActivity.class, Goto::goToMyInjuryHistory);
        waitUntil("records", () -> page.noUserFragment.mAdapter != null && page.noUserFragment.mAdapter.getData().size() == 1);
        page.tabLayout.getTabAt(1).select();
        // the tab's own answer shown (the app's showLoading after each answer), not only asked for
        waitUntil("expired tab", () -> page.userFragment.loaddataLayout != null && page.userFragment.loaddataLayout.status == LoadDataLayout.LOADED);
        assertEquals(0, page.userFragment.mAdapter.getData().size());
    }
}
