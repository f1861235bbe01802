/*
 * Saves a Guangzhou address, opens the coupon centre from Mine, and expects exactly one coupon for
 * that city. It claims the coupon with its row's button and checks the userCoupons table for
 * coupon 3 and user 2. Last, it taps the second kind chip and expects the load layout to show its
 * error state with the empty text.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.example.framwork.widget.LoadDataLayout;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;

/** The coupon centre lists the platform coupons of the chosen city; claiming one stores it; a kind chip filters. */
public class CouponCentreTest extends AppTestBase {

    @Test
    public void listsCityCouponsAndClaimsOne() {
        loginAs("13800000002");
        // the city the user picked on the home address screen
        SpUtils.saveAddress("{\"province\":\"广东省\",\"provinceId\":\"440000\",\"city\":\"广州市\",\"cityId\":\"440100\"}");
        MineFragment mine = MineEntry.mineTab();
        MyCenterCouponsActivity page = MineEntry.open(mine.getActivity(), mine.llCoupons, MyCenterCouponsActivity.class);
        waitUntil("coupons", () -> page.mAdapter.getData().size() > 0);
        assertEquals(1, page.mAdapter.getData().size());
        assertEquals("平台满200减30", page.mAdapter.getData().get(0).couponName);

        // Measuring and laying out the list by hand creates the row views; without it
        // getChildAt(0) has no row to return.
        page.rvContent.measure(0, 0);
        page.rvContent.layout(0, 0, 1000, 2000);
        TextView claim = page.rvContent.getChildAt(0).findViewById(R.id.tv_get_coupon);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        // The table is matched as raw JSON text, so the check relies on the key and the number
        // having no space between them.
        waitUntil("claim", () -> server.table("userCoupons").contains("\"couponId\":3"));
        assertTrue(server.table("userCoupons").contains("\"userId\":2"));

        Screens.tap(page.rlvTitleTypes, 1, 0); // 无门槛券: the city has none of that kind
        // An empty result for the chip shows up as the ERROR status carrying the empty-list text.
        waitUntil("no-threshold chip", () -> page.loaddataLayout.status == LoadDataLayout.ERROR);
        assertEquals("空空如也~~", page.loaddataLayout.failureText);
    }
}
