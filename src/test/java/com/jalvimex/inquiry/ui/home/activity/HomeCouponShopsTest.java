/*
 * Opens the coupon store list from a bare host for a user located in Guangzhou and expects only
 * the city's single store. It then searches for a name with no match in the city and expects the
 * empty state over the list. GuangzhouGeocoder and Screens.inGuangzhou supply the location, and
 * Screens.started builds the screen from the host's started intent.
 */
package com.jalvimex.inquiry.ui.home.activity;

import com.jalvimex.inquiry.GuangzhouGeocoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.example.framwork.widget.LoadDataLayout;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The coupon-accepting stores of the user's city, then a search by store name that finds none. */
@Config(shadows = GuangzhouGeocoder.class)
public class HomeCouponShopsTest extends AppTestBase {

    @Test
    public void cityStoresThenSearchByName() {
        loginAs("13800000001");
        Screens.inGuangzhou();
        Activity host = Screens.host();
        Goto.goToCouponShops(host);
        HomeCouponShopsActivity shops = Screens.started(host, HomeCouponShopsActivity.class);
        waitUntil("stores", () -> shops.mAdapter.getData().size() == 1);
        assertEquals("好味茶餐厅", shops.mAdapter.getData().get(0).storeName); // Shenzhen's store stays out
        assertTrue(shops.rvContent.isShown());

        shops.tvSearch.setText("超市");
        // The search is triggered through the keyboard's search action, not a button.
        shops.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The loader's ERROR status is the state an empty search result shows. The empty-state
        // text is checked next.
        waitUntil("no match in the city", () -> shops.loaddataLayout.status == LoadDataLayout.ERROR);
        assertEquals("空空如也~~", shops.loaddataLayout.tvStatus.getText().toString());
        assertTrue(shops.loaddataLayout.tvStatus.isShown());
        assertFalse(shops.rvContent.isShown()); // the earlier row is hidden under the empty state
        // Both the first load and the search must have reached the store list endpoint.
        assertTrue(server.requests("api/homePage/businessStoreList") >= 2);
    }
}
