/*
 * Chooses WeChat at the cash desk, waits for the one payOrder request and marks the order paid. It
 * then imitates the WeChat app's reply: a PayResp with errCode 0 is sent to WXPayEntryActivity
 * from a context posing as WeChat's package, and that activity is built from the intent it was
 * started with. The cash desk must finish with the WeChat success toast, and the result screen
 * must show the order number.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paying with WeChat Pay: the WeChat app's "paid" answer reaches the cash desk, which opens the payment result. */
public class WeChatPayTest extends AppTestBase {

    @Test
    public void weChatAnswerPaidOpensTheResult() {
        loginAs("13800000001");
        PayActivity pay = PayActivityTest.cashDesk("1");
        pay.llWx.performClick();
        Screens.idle();
        pay.tvPay.performClick();
        waitUntil("wechat pay order", () -> server.requests("api/order/payOrder") == 1);
        server.markPaid(pay.data.orderNo);

        // the WeChat app answers: it opens the app's pay entry with the response
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        PayResp paid = new PayResp();
        paid.errCode = 0;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        paid.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(weChat, answer);
        // Robolectric records started activities without running them, so the pay entry is built
        // and set up here from the recorded intent.
        Robolectric.buildActivity(WXPayEntryActivity.class, Screens.startedIntent(pay, WXPayEntryActivity.class)).setup();

        waitUntil("paid", pay::isFinishing);
        assertEquals("微信支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(pay.data.orderNo, Screens.started(pay, PaySuccessActivity.class).tvOrderNum.getText().toString());
    }
}
