/*
 * Tests the discount-goods list for the user's city. It first checks the full Guangzhou list and
 * the category chips, whose first chip is the "all" entry. A tap on a category with no goods in
 * the city must switch the load layout to its error state and mark that chip selected. A tap on
 * the "all" chip must then bring the two items back.
 */
package com.jalvimex.inquiry.ui.home.activity;

import com.jalvimex.inquiry.GuangzhouGeocoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.framwork.widget.LoadDataLayout;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Discount goods of the user's city, then one category tab, then all again. */
@Config(shadows = GuangzhouGeocoder.class)
public class HomeShopTest extends AppTestBase {

    @Test
    public void cityGoodsThenCategoryTab() {
        loginAs("13800000001");
        Screens.inGuangzhou();
        Activity host = Screens.host();
        Goto.goToHomeShop(host);
        HomeShopActivity shop = Screens.started(host, HomeShopActivity.class);
        waitUntil("goods", () -> shop.mAdapter.getData().size() == 2);
        assertEquals("双人下午茶套餐", shop.mAdapter.getData().get(0).name); // the Shenzhen store's goods stay out
        // The category chips come from a separate reply from the goods, so they are awaited on
        // their own.
        waitUntil("types", () -> shop.typeAdapter.getData().size() == 3);
        assertEquals("全部", shop.typeAdapter.getData().get(0).businessName);

        Screens.tap(shop.rlvTitle, 2, 0); // 零售: nothing of that kind in Guangzhou
        // An empty category reply is shown through LoadDataLayout's ERROR status with the
        // empty-list text, not as an empty list.
        waitUntil("retail", () -> shop.loaddataLayout.status == LoadDataLayout.ERROR);
        assertEquals("空空如也~~", shop.loaddataLayout.failureText);
        assertTrue(shop.typeAdapter.getData().get(2).selected);
        // At least two calls: the first load and the category tap each hit the endpoint, and
        // further calls are allowed.
        assertTrue(server.requests("api/homePage/businessDiscount") >= 2);

        Screens.tap(shop.rlvTitle, 0, 0); // 全部 again: every kind
        // Both conditions are needed: the adapter count alone cannot tell a fresh load from items
        // kept from before the empty reply, while the status shows the error state has been
        // replaced.
        waitUntil("all kinds", () -> shop.mAdapter.getData().size() == 2 && shop.loaddataLayout.status != LoadDataLayout.ERROR);
    }
}
