/*
 * Opens doctor 1's page without a login and taps follow, then start consultation. Each tap must
 * add one dialog to the shown dialogs, counted from the size before the taps, and the latest
 * dialog asks the user to log in. Afterwards the follow button keeps its unfollowed label, and
 * neither a follow request nor an order request has reached the server.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.HomePlace;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Doctor page gate: a visitor who is not logged in cannot follow a doctor or start a consultation. */
public class DoctorFollowLoginGateTest extends AppTestBase {

    @Test
    public void followAndConsultNeedLogin() {
        InquiryDoctorDetailActivity page = Here.via(InquiryDoctorDetailActivity.class, a -> Goto.goToDoctorDetail(a, "1"));
        waitUntil("profile", () -> page.doctorDetailData != null);
        // Counting from the current size isolates the dialogs that these two taps show.
        int shown = ShadowDialog.getShownDialogs().size();
        page.btnAttention.performClick();
        waitUntil("login asked on follow", () -> ShadowDialog.getShownDialogs().size() == shown + 1);
        page.tvStartInjury.performClick();
        waitUntil("login asked on consult", () -> ShadowDialog.getShownDialogs().size() == shown + 2);
        assertTrue(HomePlace.texts(ShadowDialog.getLatestDialog()).contains("您还未登录,请先登录"));
        assertEquals("关注", page.btnAttention.getText().toString());
        // Summing both request counts checks that neither request was made.
        assertEquals(0, server.requests("api/circle/follow") + server.requests("api/order/createOrder"));
    }
}
