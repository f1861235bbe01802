/*
 * Goes from a doctor's profile to paying the consultation fee through the Alipay stub set to 9000,
 * then marks the order paid on the test server. The result screen's start-chat button must be
 * visible. Once the screen's IM data has loaded, clicking it must start GroupActivity with the
 * group id as chatId and chatType 2.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.chat.GroupActivity;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import org.junit.Test;

/** Paid consultation: the result screen opens the group chat with the doctor. */
public class PaySuccessChatTest extends AppTestBase {

    @Test
    public void paidConsultationStartsTheChat() {
        loginAs("13800000001");
        Activity host = Screens.host();
        Goto.goToDoctorDetail(host, "1");
        InquiryDoctorDetailActivity doctor = Screens.started(host, InquiryDoctorDetailActivity.class);
        // The start button is pressed only once the profile has arrived.
        waitUntil("profile", () -> doctor.doctorDetailData != null);
        doctor.tvStartInjury.performClick();
        PayActivity pay = Screens.started(doctor, PayActivity.class);
        assertEquals("咨询费", pay.tvType.getText().toString());

        // Set before Alipay is chosen so the first payment answers paid; the finally block puts
        // back the static default, 6001, for later tests.
        PayTask.setResultStatus("9000");
        try {
            pay.llZfb.performClick();
            Screens.idle();
            pay.tvPay.performClick();
            waitUntil("paid", pay::isFinishing);
        } finally {
            PayTask.setResultStatus("6001");
        }
        server.markPaid(pay.data.orderNo); // the payment provider's notice reaches the backend
        PaySuccessActivity result = Screens.started(pay, PaySuccessActivity.class);
        assertEquals(View.VISIBLE, result.tvStartChat.getVisibility());
        // imInfo supplies the chatId checked below, so the click waits until both objects are
        // loaded.
        waitUntil("chat details", () -> result.imData != null && result.imInfo != null);
        result.tvStartChat.performClick();
        Intent chat = Screens.startedIntent(result, GroupActivity.class);
        assertEquals(result.imInfo.imGroupId, chat.getStringExtra("chatId"));
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }
}
