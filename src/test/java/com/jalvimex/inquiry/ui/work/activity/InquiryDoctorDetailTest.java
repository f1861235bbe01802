/*
 * Opens doctor 1's page as the logged-in user 2 and checks the profile fields, a service count of
 * 2 that matches the two loaded services, and the single certificate picture. Following writes a
 * follow row from user 2 to user 3, so this page's doctor 1 is user 3 on the server, and the
 * button flips to followed. Starting a consultation then creates an order of type 5 and opens
 * PayActivity.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;

/** A doctor's profile; follow, then start a paid online consultation (opens the pay screen). */
public class InquiryDoctorDetailTest extends AppTestBase {

    @Test
    public void profileFollowAndConsult() {
        loginAs("13800000002"); // 小红 does not follow this doctor yet
        InquiryDoctorDetailActivity page = Here.via(InquiryDoctorDetailActivity.class, a -> Goto.goToDoctorDetail(a, "1"));
        // Waiting on both the profile and the service list keeps the count label from being
        // checked against a half-loaded page.
        waitUntil("profile", () -> page.doctorDetailData != null && page.serviceAdapter.getData().size() == 2);
        assertEquals("在线", page.tvOnlineState.getText().toString());
        assertEquals("天河口腔门诊", page.tvStoreName.getText().toString());
        assertEquals("(2)", page.tvServiceNum.getText().toString());
        assertEquals("关注", page.btnAttention.getText().toString());
        assertEquals(1, page.subAdapter.getData().size()); // the doctor's certificate
        assertTrue(page.subAdapter.getData().get(0).endsWith("img/dcert1.png"));

        page.btnAttention.performClick();
        waitUntil("followed", () -> "已关注".equals(page.btnAttention.getText().toString()));
        assertTrue(server.table("follows").contains("\"userId\":2,\"followUserId\":3"));

        page.tvStartInjury.performClick();
        waitUntil("order", () -> server.table("orders").contains("\"type\":5"));
        // The pay screen is started only after the order call returns, so the started intents are
        // polled rather than read once.
        waitUntil("pay screen", () -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(PayActivity.class.getName());
        });
    }
}
