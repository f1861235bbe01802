/*
 * Walks a non-member from the Mine tab's VIP card through the price dialog, the meal detail page
 * and the pay tap, then settles the order on the test server. Each screen is built from the intent
 * the previous one queued on its shadow, so the steps must run in this order. Server state is read
 * back as JSON text. It first proves that an unpaid type-1 order exists, then, after markPaid,
 * that the user's vipOverTime lies one calendar year from today.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A non-member buys the first VIP meal (one year) from the VIP dialog's detail page: an unpaid order goes to pay; paid, it lasts a year. */
public class VipMealBuyTest extends AppTestBase {

    @Test
    public void buyFirstMealFromDialog() {
        loginAs("13800000002");
        MineFragment mine = MineEntry.mineTab();
        Activity main = mine.getActivity();
        mine.cardApplyFans.performClick();
        // The dialog is recognised by its price text, and tv_pay in the latest dialog then starts
        // the detail page on the main activity.
        waitUntil("buy dialog", () -> MineEntry.inDialog("¥ 99.00") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay).performClick();
        MyCenterVipDetailActivity page = Robolectric.buildActivity(MyCenterVipDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil("meal detail", () -> page.tvVipName.getText().length() > 0);
        assertEquals("初级会员", page.tvVipName.getText().toString());
        assertEquals("使用年限:1年", page.tvVipTime.getText().toString());

        page.tvPay.performClick();
        waitUntil("order", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The contains check needs these three fields to be adjacent and in this order in the
        // stored JSON; any other field order fails it.
        assertTrue(server.table("orders").contains("\"userId\":2,\"type\":1,\"joinId\":1"));
        assertTrue(server.table("orders").contains("\"payTime\":null"));

        // The orderNo is taken from this user's own order record, so markPaid settles exactly the
        // order that the pay tap created.
        server.markPaid(UiSteps.record(server.table("orders"), "userId", 2).get("orderNo").getAsString());
        // The expected date comes from the test machine's clock plus one calendar year; Calendar
        // clamps a run on February 29 to February 28.
        Calendar inAYear = Calendar.getInstance();
        inAYear.add(Calendar.YEAR, 1);
        String until = UiSteps.record(server.table("users"), "userId", 2).get("vipOverTime").getAsString();
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so the server's time
        // of day does not matter.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(inAYear.getTime()), until.substring(0, 10));
    }
}
