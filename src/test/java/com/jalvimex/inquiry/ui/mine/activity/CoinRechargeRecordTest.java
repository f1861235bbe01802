/*
 * First opens the top-up records while the server has none and pulls to refresh. It then buys the
 * first coin pack in the coin shop and marks that order paid on the server. Finally it opens the
 * records through the shop's link and expects one entry of 60 coins.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import org.junit.Test;
import org.robolectric.Robolectric;

/** With no top-up yet, pulling the records to refresh ends; a paid coin order shows in the top-up records opened from the coin shop. */
public class CoinRechargeRecordTest extends AppTestBase {

    @Test
    public void paidTopUpIsListed() {
        loginAs("13800000001");
        MyCenterCoinRechangeRecordActivity none = Robolectric.buildActivity(MyCenterCoinRechangeRecordActivity.class).setup().get();
        none.refreshLayout.autoRefresh();
        // Two requests means the load made on opening plus the one from autoRefresh. The wait also
        // needs the spinner stopped, which shows that an empty answer still ends the refresh.
        waitUntil("refresh ended on the empty answer",
                () -> server.requests("api/coin/lotusToothCoinRechargeList") == 2 && !none.refreshLayout.isRefreshing());

        MyCoinBuyActivity buy = Robolectric.buildActivity(MyCoinBuyActivity.class).setup().get();
        waitUntil("packs", () -> buy.mAdapter.getData().size() == 3);
        UiSteps.row(buy.rlvCoins, 0).performClick();
        buy.btnSumbit.performClick();
        UiSteps.confirm();
        // The coin order is found in the orders table by type 7; it appears there only after the
        // confirm dialog is accepted.
        waitUntil("order", () -> UiSteps.record(server.table("orders"), "type", 7) != null);
        server.markPaid(UiSteps.record(server.table("orders"), "type", 7).get("orderNo").getAsString());

        buy.findViewById(com.jalvimex.inquiry.R.id.tv_coin_rechage_record).performClick();
        MyCenterCoinRechangeRecordActivity records = UiSteps.follow(MyCenterCoinRechangeRecordActivity.class);
        waitUntil("records", () -> records.mAdapter.getData().size() == 1);
        // 60 is the coin amount the server's data gives the first pack.
        assertEquals(60, records.mAdapter.getData().get(0).lotusToothCoin.intValue());
    }
}
