/*
 * Creates a VIP meal order straight through the API with the user's token, marks it paid, and
 * places the device in Guangzhou through the geocoder shadow. It opens Mine, selects all orders,
 * and goes to the list waiting for write-off, which must hold that one meal. It opens the meal's
 * details, waits for two stores, and books the second one. It then expects the orders table to
 * carry that store's id as a quoted string.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.GuangzhouGeocoder;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.mine.activity.allorder.MyCenterAllOrderActivity;
import com.jalvimex.inquiry.ui.mine.fragment.allorder.AllOrderWaitSureFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A paid VIP meal, opened from the orders waiting for write-off, lists its stores nearby; booking one binds it. */
@Config(shadows = GuangzhouGeocoder.class)
public class MemberPackageDetailsTest extends AppTestBase {

    @Test
    public void bookStoreForPaidMeal() {
        String token = loginAs("13800000002").user_token;
        // Pulls the order number out of the raw response with a regex; the optional quote lets it
        // match a number sent either as a string or as a bare number.
        Matcher no = Pattern.compile("\"orderNo\":\"?(\\d+)").matcher(MineEntry.call(server.baseUrl(),
                "api/order/createOrder?type=1&joinId=1&peopleCount=1&isIntegral=0", token));
        assertTrue(no.find());
        server.markPaid(no.group(1));
        MineEntry.inGuangzhou();

        MineFragment mine = MineEntry.mineTab();
        mine.tvOrderAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyCenterAllOrderActivity orders = MineEntry.open(mine.getActivity(),
                mine.getView().findViewById(R.id.ll_wait_sure_order), MyCenterAllOrderActivity.class);
        AllOrderWaitSureFragment waiting = orders.preferentialMerchantsFragment;
        waitUntil("paid meal", () -> waiting.mAdapter != null && waiting.mAdapter.getData().size() == 1);
        waiting.rvContent.measure(0, 0);
        waiting.rvContent.layout(0, 0, 1000, 3000);
        MyCenterMemberPackageDetailsActivity page = MineEntry.open(orders, waiting.rvContent.getChildAt(0),
                MyCenterMemberPackageDetailsActivity.class);
        waitUntil("stores", () -> page.mAapter.getData().size() == 2);

        page.rlvShops.measure(0, 0);
        page.rlvShops.layout(0, 0, 1000, 3000);
        page.rlvShops.getChildAt(1).findViewById(R.id.tv_shop).performClick();
        // The id is read from the adapter row matching the tapped view, index 1.
        String storeId = String.valueOf(page.mAapter.getData().get(1).id);
        // The storeId is matched inside quotes, so the server is expected to store it as a string.
        waitUntil("booked", () -> server.table("orders").contains("\"storeId\":\"" + storeId + "\""));
    }
}
