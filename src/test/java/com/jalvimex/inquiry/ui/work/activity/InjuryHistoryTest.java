package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job #49: consultation history lists the open consultation; tapping it reopens its group chat. */
public class InjuryHistoryTest extends AppTestBase {

    @Test
    public void openConsultationReopensChat() {
        loginAs("13800000001");
        InquiryDoctorDetailActivity doctor = Here.via(InquiryDoctorDetailActivity.class, a -> Goto.goToDoctorDetail(a, "2"));
        waitUntil("profile", () -> doctor.doctorDetailData != null);
        doctor.tvStartInjury.performClick(); // doctor 2 is free: the consultation opens at once
        waitUntil("consultation", () -> server.table("consultations").contains("\"otherParty\":2"));

        InjuryHistoryActivity page = Here.via(InjuryHistoryActivity.class, Goto::goToInjuryHistory);
        waitUntil("records", () -> page.mAdapter.getData().size() == 1);
        page.rvContent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        page.rvContent.layout(0, 0, 1080, 3000);
        page.rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("chat", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".GroupActivity")
                    && "2".equals(next.getStringExtra("doctorid"));
        });
        assertEquals(1, page.mAdapter.getData().get(0).type);
    }
}
