/*
 * Buys the first coin pack and confirms, then waits for a type 7 order and marks it paid on the
 * server. It opens the records page from the shop and expects a single record worth 60 coins.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A paid coin order shows in the top-up records opened from the coin shop. */
public class CoinRechargeRecordTest extends AppTestBase {

    @Test
    public void paidTopUpIsListed() {
        loginAs("13800000001");
        MyCoinBuyActivity buy = Robolectric.buildActivity(MyCoinBuyActivity.class).setup().get();
        // The shop must show all three packs before row 0 is tapped.
        waitUntil("packs", () -> buy.mAdapter.getData().size() == 3);
        UiSteps.row(buy.rlvCoins, 0).performClick();
        buy.btnSumbit.performClick();
        UiSteps.confirm();
        waitUntil("order", () -> UiSteps.record(server.table("orders"), "type", 7) != null);
        // Payment is set directly on the server, so the records list sees a paid order without
        // going through a cash desk.
        server.markPaid(UiSteps.record(server.table("orders"), "type", 7).get("orderNo").getAsString());

        buy.findViewById(com.jalvimex.inquiry.R.id.tv_coin_rechage_record).performClick();
        MyCenterCoinRechangeRecordActivity records = UiSteps.follow(MyCenterCoinRechangeRecordActivity.class);
        waitUntil("records", () -> records.mAdapter.getData().size() == 1);
        assertEquals(60, records.mAdapter.getData().get(0).lotusToothCoin.intValue());
    }
}
