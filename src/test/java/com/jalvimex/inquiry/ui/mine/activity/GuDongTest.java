/*
 * Logs in a shareholder and waits for the lotus pond tile, then opens the pond and from it the
 * shareholder meals page. It expects two meals, the first named 股东套餐, taps that meal's name and
 * confirms the dialog. It then checks that PayActivity is started and that an order for joinId 4
 * exists with a null payTime.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import org.junit.Test;

/** From the lotus pond, pick a shareholder meal and confirm: an unpaid order goes to the pay screen. */
public class GuDongTest extends AppTestBase {

    @Test
    public void confirmMealCreatesOrderForPayment() {
        loginAs("13800000006");
        MineFragment mine = MineEntry.mineTab();
        // MineEntry.open clicks the tile, so the test waits until it is shown.
        waitUntil("shareholder tile", () -> mine.llHehuachi.getVisibility() == View.VISIBLE);
        MyCenterHeHuaChiActivity pond = MineEntry.open(mine.getActivity(), mine.llHehuachi, MyCenterHeHuaChiActivity.class);
        GuDongActivity page = MineEntry.open(pond, pond.tvVipShengji, GuDongActivity.class);
        waitUntil("meals", () -> page.mAdapter.getData().size() == 2);
        assertEquals("股东套餐", page.mAdapter.getData().get(0).mealName);

        // Manual measure and layout create the row views, so the first row can be clicked.
        page.rvContent.measure(0, 0);
        page.rvContent.layout(0, 0, 1000, 3000);
        page.rvContent.getChildAt(0).findViewById(R.id.tv_vip_name).performClick();
        MineEntry.tapInDialog("确定");
        waitUntil("order", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        String orders = server.table("orders");
        assertTrue(orders.contains("\"joinId\":4"));
        // A null payTime marks the new order as unpaid, which is why it is sent to payment.
        assertTrue(orders.contains("\"payTime\":null"));
    }
}
