/*
 * Tests the discount-goods search screen reached from the goods list's search box. A search with
 * an empty box must be stopped on the device with a toast and no request to the discount endpoint.
 * A real keyword must then return the one matching item with its store name.
 */
package com.jalvimex.inquiry.ui.home.activity;

import com.jalvimex.inquiry.GuangzhouGeocoder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Searching the discount goods of the user's city, from the goods list's search box. */
@Config(shadows = GuangzhouGeocoder.class)
public class HomeShopSearchTest extends AppTestBase {

    @Test
    public void blankKeywordIsRefusedThenAKeywordFindsTheItem() {
        loginAs("13800000001");
        Screens.inGuangzhou();
        Activity host = Screens.host();
        Goto.goToHomeShop(host);
        HomeShopActivity shop = Screens.started(host, HomeShopActivity.class);
        // The goods list uses the same discount endpoint, so its load must finish before the
        // request count is taken at the next step.
        waitUntil("goods", () -> shop.mAdapter.getData().size() == 2);
        shop.tvSearch.performClick();
        HomeShopSearchActivity search = Screens.started(shop, HomeShopSearchActivity.class);

        // The count taken here lets the later assertion prove that the blank search sent nothing,
        // even though earlier screens already called the endpoint.
        int before = server.requests("api/homePage/businessDiscount");
        search.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests("api/homePage/businessDiscount"));

        search.tvSearch.setText("菠萝");
        search.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results come from a server reply, so fields are read only after the single matching item
        // is in the adapter.
        waitUntil("results", () -> search.serviceAdapter.getData().size() == 1);
        assertEquals("招牌菠萝包", search.serviceAdapter.getData().get(0).name);
        assertEquals("好味茶餐厅", search.serviceAdapter.getData().get(0).storeName);
    }
}
