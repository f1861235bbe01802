/*
 * Opens a discount item's detail and checks its name, store and address. It toggles collection on
 * and off against the likes table. It finally taps the phone and expects a dial intent carrying
 * the store's number. Screens.idle runs between actions so each toggle settles before the next
 * tap.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;

import org.junit.Test;

/** A discount item's detail, collecting it and taking it back, calling the store. */
public class HomeDealerGoodDetailTest extends AppTestBase {

    @Test
    public void detailCollectThenCall() {
        loginAs("13800000001");
        Activity host = Screens.host();
        Goto.goToDealerGoodDetail(host, "1");
        HomeDealerGoodDetailActivity detail = Screens.started(host, HomeDealerGoodDetailActivity.class);
        // The detail loads asynchronously, so data stays null until it arrives and later steps
        // read from it.
        waitUntil("detail", () -> detail.data != null);
        assertEquals("双人下午茶套餐", detail.tvGoodName.getText().toString());
        assertEquals("好味茶餐厅", detail.tvShopName.getText().toString());
        assertEquals("地址:广州市天河区天河路100号", detail.tvGoodsAddress.getText().toString());

        detail.tvCollection.performClick();
        waitUntil("collected", () -> detail.data.isCollect == 1);
        // A collected item is stored as item id "1" with joinType 3 and type 2.
        assertTrue(server.table("likes").contains("\"joinId\":\"1\",\"joinType\":3,\"type\":2"));
        Screens.idle();
        detail.tvCollection.performClick();
        waitUntil("uncollected", () -> detail.data.isCollect == 0);
        // Uncollecting removes the row, so no entry with joinType 3 remains.
        assertFalse(server.table("likes").contains("\"joinType\":3"));

        Screens.idle();
        detail.tvPhone.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // Skips the starts queued earlier on the activity until one with the dial action turns up.
        // If the queue runs out first, dial ends as null.
        while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(detail).getNextStartedActivity(); // the login screen's start of the main screen comes first
        }
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-81000001", dial.getDataString());
    }
}
