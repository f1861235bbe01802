/*
 * Pays discount item 1 through the Alipay stub set to 9000, then checks the result screen: the
 * cash desk's order number, a price of 68.0 and a hidden start-chat button. Pressing back must
 * start MainActivity and finish the result screen.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import org.junit.Test;

/** The payment result after a paid Alipay payment, then back to the main screen. */
public class PaySuccessTest extends AppTestBase {

    @Test
    public void resultShowsTheOrderThenBackToMain() {
        loginAs("13800000001");
        PayActivity pay = PayActivityTest.cashDesk("1");
        PayTask.setResultStatus("9000");
        try {
            pay.llZfb.performClick();
            Screens.idle();
            pay.tvPay.performClick();
            waitUntil("paid", pay::isFinishing);
        } finally {
            PayTask.setResultStatus("6001");
        }
        PaySuccessActivity result = Screens.started(pay, PaySuccessActivity.class);
        assertEquals(pay.data.orderNo, result.tvOrderNum.getText().toString());
        // The same 68 for item 1 is what ReserveServiceOrderTest counts on as points earned after
        // paying it.
        assertEquals("68.0", result.tvPrice.getText().toString());
        assertEquals(View.GONE, result.tvStartChat.getVisibility()); // only consultations open a chat

        result.tvBack.performClick();
        // Robolectric records started intents rather than launching them, so the next started
        // intent is read back and compared by class name.
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
