/*
 * Tests the VIP meal page's store list. The user's city is stored as SharedPreferencesHelper keys,
 * the meal detail is opened through Goto, and the page's store entry is followed to
 * ShopListActivity. The two stores of the user's city must be listed in the expected order.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterVipDetailActivity;

import org.junit.Test;

/** A VIP meal's page lists the stores where it can be used (the two of the user's city). */
public class ShopListTest extends AppTestBase {

    @Test
    public void mealPageListsItsStores() {
        loginAs("13800000002");
        // Guangzhou, as picking the city on the home screen stores it
        new SharedPreferencesHelper().put("provinceId", "440000");
        new SharedPreferencesHelper().put("cityId", "440100");
        Activity host = Screens.host();
        Goto.goToVipDetail(host);
        MyCenterVipDetailActivity meal = Screens.started(host, MyCenterVipDetailActivity.class);
        // The store entry is tapped only after detailData is filled, so the tap lands on a loaded
        // page.
        waitUntil("meal detail", () -> meal.detailData != null);
        meal.findViewById(R.id.ll_shop).performClick();
        // The store list is started by the meal page, so the meal page's queue is searched, not
        // the host's.
        ShopListActivity stores = Screens.started(meal, ShopListActivity.class);
        waitUntil("stores", () -> stores.listAdapter.getData().size() == 2);
        // Rows are read through Screens.row so they are laid out first; the titles are checked by
        // position, so their order counts.
        assertEquals("天河口腔门诊", ((TextView) Screens.row(stores.recycler, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("越秀齿科", ((TextView) Screens.row(stores.recycler, 1).findViewById(R.id.tv_title)).getText().toString());
    }
}
