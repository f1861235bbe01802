package com.jalvimex.inquiry.ui.mine.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;

/** The wallet shows the balance and today's spending with its amount, ten rows a page; other tabs are per user level. */
public class WalletTest extends AppTestBase {

    @Test
    public void balanceAndTodaysDetail() {
        String token = loginAs("13800000001").user_token;
        // a withdrawal made earlier today: the wallet records it as spending
        MineEntry.call(server.baseUrl(), "cms/management/applyCash?withdrawalSum=8.5&cashType=1&alipayNumber=xm@example.com", token);
        MineFragment mine = MineEntry.mineTab();
        MyCenterWalletActivity page = MineEntry.open(mine.getActivity(), mine.llWallet, MyCenterWalletActivity.class);
        waitUntil("balance", () -> page.tvAccount.getText().length() > 0);
        assertEquals("80.00元", page.tvAccount.getText().toString());
        assertEquals(4, page.tabLayout.getTabCount());
        waitUntil("detail", () -> page.noUserFragment.mAdapter != null && page.noUserFragment.mAdapter.getData().size() == 1);
        assertEquals("提现申请", page.noUserFragment.mAdapter.getData().get(0).title);
        TextView amount = UiSteps.row(page.noUserFragment.rvContent, 0).findViewById(R.id.tv_price);
        assertEquals("-8.50元", amount.getText().toString());

        // ten more today make eleven records: a full first page of ten, and the eleventh on the next page
        for (int i = 0; i < 10; i++) {
            MineEntry.call(server.baseUrl(), "cms/management/applyCash?withdrawalSum=1&cashType=1&alipayNumber=xm@example.com", token);
        }
        page.noUserFragment.onRefresh(page.noUserFragment.refreshLayout);
        waitUntil("first page", () -> page.noUserFragment.mAdapter.getData().size() == 10);
        page.noUserFragment.onLoadMore(page.noUserFragment.refreshLayout);
        waitUntil("second page", () -> page.noUserFragment.mAdapter.getData().size() == 11);
    }
}
