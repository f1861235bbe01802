/*
 * Exercises a coin exchange for the user stored as userId 3. The balance starts at 30 and the
 * exchange dialog values it at 3.0. A request for 40 is refused, and a request for 10 succeeds.
 * Success is checked on both sides: the server's users record must change, and the activity must
 * reload both its balance and its request list.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.mine.dialog.MyCenterExchangeCoinDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A doctor's tip balance and its money value, exchanged for money and listed as a request; more than owned is refused. */
public class MyCenterCoinTest extends AppTestBase {

    @Test
    public void balanceIsExchangedIntoTheWallet() {
        loginAs("13800000003");
        MyCenterCoinActivity coins = Robolectric.buildActivity(MyCenterCoinActivity.class).setup().get();
        // startsWith rather than equals, so any unit or suffix shown after the number does not
        // matter.
        waitUntil("balance", () -> coins.tvCoinNum.getText().toString().startsWith("30"));

        coins.tvCoinTransaction.performClick();
        // The wait searches for the exchange dialog class inside the latest dialog's decor view,
        // so it ends only when that dialog is showing, not any other dialog.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && UiSteps.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), MyCenterExchangeCoinDialog.class) != null);
        MyCenterExchangeCoinDialog dialog = UiSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MyCenterExchangeCoinDialog.class);
        assertEquals("3.0", ((TextView) dialog.findViewById(R.id.tv_cash)).getText().toString()); // the 30 coins' money value
        EditText amount = dialog.findViewById(R.id.tv_coin);
        amount.setText("40");
        dialog.findViewById(R.id.tv_coin_exchang).performClick();
        // 40 is more than the 30 owned, so the refusal toast must appear straight from the click,
        // with no wait.
        assertEquals("您要兑换的莲米数量超出拥有的莲米数量无法兑换", ShadowToast.getTextOfLatestToast());

        amount.setText("10");
        dialog.findViewById(R.id.tv_coin_exchang).performClick();
        waitUntil("exchanged", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject me = UiSteps.record(server.table("users"), "userId", 3);
        // 30 - 10 leaves 20 coins, and 10 coins are worth 1.0 at the same rate that values 30
        // coins at 3.0.
        assertEquals(20.0, me.get("goldCoins").getAsDouble(), 0.001);
        assertEquals(1.0, me.get("account").getAsDouble(), 0.001);
        waitUntil("new balance", () -> coins.tvCoinNum.getText().toString().startsWith("20"));
        waitUntil("request listed", () -> coins.mAdapter.getData().size() == 1);
        View request = UiSteps.row(coins.rvContent, 0);
        assertEquals("兑换10.0个", ((TextView) request.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("审核成功", ((TextView) request.findViewById(R.id.tv_state)).getText().toString());
    }
}
