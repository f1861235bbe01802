/*
 * Logs in and opens CircleRewardActivity for user 3 from a bare Activity. The test selects the
 * first of two gifts and adds one more, and the screen must show a count of two and a total of 20
 * coins. Paying and confirming must store a gift record of count 2 for user 3 and leave user 1
 * with 180 coins.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Tip a doctor with several gifts: the sum is shown, confirmed, and the coins are taken. */
public class CircleRewardTest extends AppTestBase {

    @Test
    public void twoFlowersCostTwentyCoins() {
        loginAs("13800000001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToCircleReward(from, "3");
        CircleRewardActivity reward = UiSteps.follow(CircleRewardActivity.class);
        waitUntil("gifts", () -> reward.mAdapter.getData().size() == 2);
        UiSteps.row(reward.rlvGifts, 0).performClick();
        reward.tvAdd.performClick();
        assertEquals("2", reward.tvNum.getText().toString());
        // Two of the first gift make 20.0, so that gift costs 10 each, and the total is printed
        // with one decimal.
        assertEquals("20.0个荷币", reward.tvPayMoney.getText().toString());

        // Idling lets ButterKnife accept the pay tap right after the add tap (see UiSteps.idle).
        UiSteps.idle();
        reward.llPay.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // tv_sure on the latest dialog is the confirm step, and the coins move only after it.
        confirm.findViewById(R.id.tv_sure).performClick();
        waitUntil("tipped", () -> UiSteps.record(server.table("giftRecords"), "rewardUserId", 3) != null);
        JsonObject record = UiSteps.record(server.table("giftRecords"), "rewardUserId", 3);
        assertEquals(2, record.get("count").getAsInt());
        // 180 left after 20 spent means user 1 held 200 before the tip.
        assertEquals(180, UiSteps.record(server.table("users"), "userId", 1).get("lotusToothCoin").getAsInt());
    }
}
