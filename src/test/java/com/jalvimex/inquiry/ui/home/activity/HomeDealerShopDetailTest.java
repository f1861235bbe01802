/*
 * Opens a dealer store from a bare host and checks that its detail loads once and shows its name,
 * description and goods count. It then collects the store and taps a goods row to open that item's
 * detail.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;

import org.junit.Test;

/** A dealer store's detail with its discount goods; collecting the store; a goods row opens that item. */
public class HomeDealerShopDetailTest extends AppTestBase {

    @Test
    public void storeWithItsGoods() {
        loginAs("13800000001");
        Activity host = Screens.host();
        Goto.goToDealerShopDetail(host, "1");
        HomeDealerShopDetailActivity shop = Screens.started(host, HomeDealerShopDetailActivity.class);
        waitUntil("store", () -> shop.shopDetailInfo != null);
        // Waiting for the first load before counting requests means a second request made in the
        // meantime would be caught.
        waitForLoads("api/homePage/businessStoreDetail", 1);
        assertEquals(1, server.requests("api/homePage/businessStoreDetail")); // loaded once
        assertEquals("好味茶餐厅", shop.tvShopName.getText().toString());
        assertEquals("港式茶餐厅", shop.tvShopDesc.getText().toString());
        // The service count text matches the two goods in the adapter.
        assertEquals("2", shop.tvServiceNum.getText().toString());
        assertEquals(2, shop.mAdapter.getData().size());

        shop.tvShopCollection.performClick();
        // A collected store is stored with joinType 4, where a collected item uses 3.
        waitUntil("collected", () -> server.table("likes").contains("\"joinId\":\"1\",\"joinType\":4"));

        Screens.tap(shop.rlvGoods, 1, 0);
        HomeDealerGoodDetailActivity goods = Screens.started(shop, HomeDealerGoodDetailActivity.class);
        // The opened detail's goodsid must equal the id of the adapter item at position 1, as a
        // string.
        assertEquals(String.valueOf(shop.mAdapter.getData().get(1).id), goods.goodsid);
    }
}
