/*
 * Files two withdrawals, 30 and then 12, through the API. It then reaches the history screen the
 * way a user does: from the wallet, through the withdrawal screen's Alipay tab and its history
 * link. The list is measured and laid out by hand so that its rows exist as child views, and the
 * later withdrawal comes first. Tapping each row's proof area must open a dialog showing that
 * row's own amount.
 */
package com.jalvimex.inquiry.ui.mine.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;

/** The withdrawal history lists each application with its amount and review state. */
public class WithdrawalHistoryTest extends AppTestBase {

    @Test
    public void listsPendingWithdrawal() {
        String token = loginAs("13800000001").user_token;
        // what the Alipay form sent earlier (it sends cashType 1, as the WeChat form does)
        MineEntry.call(server.baseUrl(), "cms/management/applyCash?withdrawalSum=30&cashType=1&user_type=1&alipayNumber=hong@example.com", token);
        MineEntry.call(server.baseUrl(), "cms/management/applyCash?withdrawalSum=12&cashType=1&user_type=1&alipayNumber=xm@example.com", token);
        MineFragment mine = MineEntry.mineTab();
        MyCenterWalletActivity wallet = MineEntry.open(mine.getActivity(), mine.llWallet, MyCenterWalletActivity.class);
        ApplyWithdrawalActivity apply = MineEntry.open(wallet, wallet.tvApplyWithdrawal, ApplyWithdrawalActivity.class);
        apply.viewpager.setCurrentItem(1);
        // The history link lives in the Alipay fragment, whose views exist only after page 1 is
        // shown.
        waitUntil("form", () -> apply.commissionIncomeFragment.tvApplyWithdrawalHistory != null);
        ApplyWithdrawalHistoryActivity page = MineEntry.open(apply, apply.commissionIncomeFragment.tvApplyWithdrawalHistory,
                ApplyWithdrawalHistoryActivity.class);
        waitUntil("history", () -> page.mAdapter.getData().size() == 2);
        // Measuring and laying out the list creates the row views that getChildAt reads. Without
        // this step the list has no children here.
        page.rvContent.measure(0, 0);
        page.rvContent.layout(0, 0, 1000, 2000);
        assertEquals("申请支付宝提现", text(page, R.id.tv_withdraw_type_title));
        // The first row is the later withdrawal: 12 is formatted as 12.00元 and is still under
        // review.
        assertEquals("12.00元", text(page, R.id.tv_withdraw_money));
        assertEquals("审核中", text(page, R.id.tv_withdraw_state));

        // each row's proof area shows that row's withdrawal
        page.rvContent.getChildAt(0).findViewById(R.id.ll_up_images).performClick();
        waitUntil("first proof", () -> MineEntry.inDialog("12.00元") != null);
        // Closes the first proof dialog before the second row is tapped.
        page.alipayDialog.ivCancle.performClick();
        page.rvContent.getChildAt(1).findViewById(R.id.ll_up_images).performClick();
        // The second row, the earlier 30 withdrawal, must show its own amount and not the first
        // row's.
        waitUntil("second proof", () -> MineEntry.inDialog("30.00元") != null);
    }

    /**
     * Reads a text view of the first laid-out row. It depends on the layout step above, since
     * getChildAt(0) is null on a list that has not been laid out.
     */
    private static String text(ApplyWithdrawalHistoryActivity page, int id) {
        return ((TextView) page.rvContent.getChildAt(0).findViewById(id)).getText().toString();
    }
}
