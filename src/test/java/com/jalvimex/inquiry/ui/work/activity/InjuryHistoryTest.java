/*
 * Logs in, starts a free consultation with doctor 2 and opens the history screen, whose single
 * record has type 1. Tapping that record starts the group chat with the doctor's id. After the
 * consultation is ended through the API, a fresh history screen shows the record with type 2.
 * Tapping it then shows the dialog offering a new consultation instead of the chat.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.chat.dialog.InjuryNoticeDialog;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Consultation history lists the open consultation; tapping it reopens its group chat; once ended, it offers a new one. */
public class InjuryHistoryTest extends AppTestBase {

    @Test
    public void openConsultationReopensChat() {
        loginAs("13800000001");
        Here.startFreeConsultation();

        InjuryHistoryActivity page = Here.via(InjuryHistoryActivity.class, Goto::goToInjuryHistory);
        waitUntil("records", () -> page.mAdapter.getData().size() == 1);
        // The list gets an exact 1080 by 3000 size and a layout, so the first row's view holder
        // exists to be tapped.
        page.rvContent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        page.rvContent.layout(0, 0, 1080, 3000);
        page.rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Polls the application's started intents until one names GroupActivity with doctor id 2.
        // Other intents taken from the queue along the way are dropped.
        waitUntil("chat", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".GroupActivity")
                    && "2".equals(next.getStringExtra("doctorid"));
        });
        // The open consultation's record has type 1.
        assertEquals(1, page.mAdapter.getData().get(0).type);

        MineEntry.call(server.baseUrl(), "api/doctor/endConsultation?medicalSettlementId=2", currentUser().user_token); // ended in the chat
        InjuryHistoryActivity again = Here.via(InjuryHistoryActivity.class, Goto::goToInjuryHistory);
        waitUntil("records", () -> again.mAdapter.getData().size() == 1);
        assertEquals(2, again.mAdapter.getData().get(0).type); // ended: a tap offers a new consultation instead
        UiSteps.row(again.rvContent, 0).performClick();
        // The latest dialog's view tree must contain an InjuryNoticeDialog.
        assertNotNull(UiSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), InjuryNoticeDialog.class));
    }
}
