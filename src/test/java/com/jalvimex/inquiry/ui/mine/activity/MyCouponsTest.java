/*
 * Claims coupon 3 directly on the server with the logged-in token. It then opens My coupons from
 * the Mine tab and expects the 未使用 tab to list exactly that coupon by name.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;

/** A claimed coupon shows under "unused" in My coupons. */
public class MyCouponsTest extends AppTestBase {

    @Test
    public void claimedCouponIsListedAsUnused() {
        String token = loginAs("13800000002").user_token;
        // a coupon claimed earlier in the coupon centre
        MineEntry.call(server.baseUrl(), "api/coupon/receiveCoupon?couponIds=3", token);
        MineFragment mine = MineEntry.mineTab();
        MyCenterCouponActivity page = MineEntry.open(mine.getActivity(), mine.llMyCenterCoupon, MyCenterCouponActivity.class);
        assertEquals("未使用", page.tabLayout.getTabAt(0).getText().toString());
        waitUntil("unused", () -> page.noUserFragment.mAdapter != null && page.noUserFragment.mAdapter.getData().size() == 1);
        assertEquals("平台满200减30", page.noUserFragment.mAdapter.getData().get(0).couponName);
    }
}
