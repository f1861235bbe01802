/*
 * Logs in as the user without bound accounts, picks WeChat and presses pay. The test then waits
 * for a new api/person/detail request and a dialog holding the go-bind view, and checks that the
 * dialog also has a cancel view, that no payOrder request went out and that the cash desk stays
 * open.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Payment gate: a user without WeChat and Alipay accounts bound is sent to bind them, and nothing is paid. */
public class PayGateTest extends AppTestBase {

    @Test
    public void unboundAccountsGetTheBindPrompt() {
        loginAs("13800000002");
        PayActivity pay = PayActivityTest.cashDesk("1");
        // Counting before the click means the wait below passes only on a request sent after pay
        // was pressed.
        int detailsBefore = server.requests("api/person/detail");
        pay.llWx.performClick();
        Screens.idle();
        pay.tvPay.performClick();
        waitUntil("user details", () -> server.requests("api/person/detail") > detailsBefore);
        waitUntil("bind prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_bind_account) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt.findViewById(R.id.tv_cancle));
        assertEquals(0, server.requests("api/order/payOrder"));
        assertFalse(pay.isFinishing());
    }
}
