/*
 * Opens the lotus pond from Mine as a shareholder once the tile appears, and waits for the pool
 * value. It then checks the pool value, the per-share value, the user's holding, the expiry line
 * and the first tab's title. It waits for a single dividend record and finally opens the
 * explanation dialog from the gold entry.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;

/** A shareholder opens the lotus pond from Mine: pool value, per-share value, his share, dividend history, explanations. */
public class LotusPondTest extends AppTestBase {

    @Test
    public void shareholderSeesPoolAndDividends() {
        loginAs("13800000006");
        MineFragment mine = MineEntry.mineTab();
        waitUntil("shareholder tile", () -> mine.llHehuachi.getVisibility() == View.VISIBLE);
        MyCenterHeHuaChiActivity page = MineEntry.open(mine.getActivity(), mine.llHehuachi, MyCenterHeHuaChiActivity.class);
        waitUntil("pool", () -> page.tvMoney.getText().length() > 0);
        // 50000 in the pool, 10 shares held in all (all his)
        assertEquals("50000.00", page.tvMoney.getText().toString());
        // The per-share value is the pool divided by the shares: 50000 / 10 = 5000.00; the holding
        // is 10 shares × 5000 = 50000.00.
        assertEquals("5000.00", page.tvPrice.getText().toString());
        assertEquals("50000.00", page.tvHehuaNum.getText().toString());
        assertEquals("截止2027-06-30 23:59:59到期", page.tvVipTime.getText().toString());
        assertEquals("分红记录", page.tabLayout.getTabAt(0).getText().toString());
        // The dividend fragment's adapter is created later, so the wait checks it for null before
        // counting the single record.
        waitUntil("dividends", () -> page.userFragment.mAdapter != null && page.userFragment.mAdapter.getData().size() == 1);

        page.tvGold.performClick(); // its explanation text
        waitUntil("explanation", () -> MineEntry.inDialog("内容说明") != null);
    }
}
