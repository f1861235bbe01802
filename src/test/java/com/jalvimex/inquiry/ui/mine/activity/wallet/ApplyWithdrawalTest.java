/*
 * Opens the withdrawal screen from the wallet and switches to its second page, the Alipay
 * fragment, which loads the bound account and name from the server. A phone number of the wrong
 * length is refused on the device before any applyCash request. The corrected number submits and
 * the screen finishes. The server then records the withdrawal with that account, lowers the stored
 * balance and leaves the withdrawal without cash status 1.
 */
package com.jalvimex.inquiry.ui.mine.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.ApplyWithdrawalAlipayFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Withdraw to the bound Alipay account from the wallet; the phone must have 11 digits. */
public class ApplyWithdrawalTest extends AppTestBase {

    @Test
    public void withdrawToAlipay() {
        loginAs("13800000001");
        MineFragment mine = MineEntry.mineTab();
        MyCenterWalletActivity wallet = MineEntry.open(mine.getActivity(), mine.llWallet, MyCenterWalletActivity.class);
        ApplyWithdrawalActivity page = MineEntry.open(wallet, wallet.tvApplyWithdrawal, ApplyWithdrawalActivity.class);
        assertEquals("支付宝", page.tabLayout.getTabAt(1).getText().toString());
        // Page 1 is the Alipay tab; its fragment is kept in commissionIncomeFragment.
        page.viewpager.setCurrentItem(1);
        ApplyWithdrawalAlipayFragment form = page.commissionIncomeFragment;
        // The fragment's views exist only after it is created, so the wait checks for null before
        // checking the loaded account.
        waitUntil("bound account", () -> form.etAlipayAccount != null && form.etAlipayAccount.getText().length() > 0);
        assertEquals("xm@example.com", form.etAlipayAccount.getText().toString());
        assertEquals("王小明", form.etName.getText().toString());

        form.etMoney.setText("20");
        // Ten digits: the eleven-digit rule refuses it, and no applyCash request is sent.
        form.etPhone.setText("1380000000");
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("cms/management/applyCash"));

        form.etPhone.setText("13800000001");
        form.tvSumbit.performClick();
        waitUntil("applied", page::isFinishing);
        assertTrue(server.table("withdrawals").contains("\"alipayNumber\":\"xm@example.com\""));
        // The 20 comes off the stored balance as soon as the application is made, leaving 68.5.
        assertTrue(server.table("users").contains("\"account\":68.5"));
        assertFalse(server.table("withdrawals").contains("\"cashStatus\":1"));
    }
}
