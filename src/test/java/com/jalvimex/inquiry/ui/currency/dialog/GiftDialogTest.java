/*
 * Opens the gift dialog from a feed row's reward icon and spends the user's coins on gifts until
 * the balance reaches zero. It then checks that one more gift opens the recharge dialog instead of
 * charging. The openGifts helper logs in, waits for the feed and finds the GiftDialog view inside
 * the shown dialog's window. The test then checks the balance label, the server's gift records and
 * the user row.
 */
package com.jalvimex.inquiry.ui.currency.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.CurrencyFragment;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Tip a post's author with gifts paid in coins; with no coins left the recharge dialog opens. */
public class GiftDialogTest extends AppTestBase {

    private GiftDialog openGifts(String phone) {
        loginAs(phone);
        MainActivity main = UiSteps.openFeedTab();
        // The fragment and its adapter can both still be null, so the wait guards each one before
        // reading the data.
        waitUntil("feed", () -> main.currencyFragment != null && main.currencyFragment.mAdapter != null
                && !main.currencyFragment.mAdapter.getData().isEmpty());
        CurrencyFragment feed = main.currencyFragment;
        UiSteps.row(feed.rvContent, UiSteps.rowOf(feed, 2)).findViewById(R.id.iv_reward).performClick();
        // GiftDialog is searched for as a view inside the decor view of the latest shown dialog,
        // not as the dialog itself.
        GiftDialog gifts = UiSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GiftDialog.class);
        // The dialog is ready only when both gifts and the user's info have loaded. The balance
        // label is read from the user info.
        waitUntil("gifts", () -> gifts.mAdapter.getData().size() == 2 && gifts.userInfo != null);
        return gifts;
    }

    @Test
    public void giftsArePaidWithCoinsUntilRechargeIsNeeded() {
        GiftDialog gifts = openGifts("13800000001");
        assertEquals("200", gifts.tvTotalNum.getText().toString());
        UiSteps.row(gifts.rlvGift, 1).findViewById(R.id.tv_gift_send).performClick();
        // Each send of the gift at row 1 takes 100 coins: 200 becomes 100, then 0.
        waitUntil("balance", () -> "100".equals(gifts.tvTotalNum.getText().toString()));
        UiSteps.row(gifts.rlvGift, 1).findViewById(R.id.tv_gift_send).performClick();
        waitUntil("balance", () -> "0".equals(gifts.tvTotalNum.getText().toString()));
        // A gift record must exist whose rewarded user is 3.
        assertNotNull(UiSteps.record(server.table("giftRecords"), "rewardUserId", 3));

        UiSteps.row(gifts.rlvGift, 0).findViewById(R.id.tv_gift_send).performClick();
        boolean recharge = false;
        // Scans every dialog shown so far, not only the latest, for a RechargeDialog view.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            recharge |= UiSteps.find(shown.getWindow().getDecorView(), RechargeDialog.class) != null;
        }
        assertTrue(recharge);
        // The stored coin balance stays at 0, so the send made with no coins charged nothing.
        assertEquals(0, UiSteps.record(server.table("users"), "userId", 1).get("lotusToothCoin").getAsInt());
    }
}
