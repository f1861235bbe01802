/*
 * Places orders with Screens.placeOrder as a logged-in user, then opens the orders hub the way
 * Goto.goToMyAllOrder starts it from a host activity. The first test checks the tab selected by
 * the arguments and the contents of the wait-pay and all lists. It also checks that paying the
 * unpaid order hands its order number to PayActivity. The second posts the lost-token event and
 * checks that a confirmed cancel then leads to LoginActivity.
 */
package com.jalvimex.inquiry.ui.mine.activity.allorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.LoginActivity;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.fragment.allorder.AllOrderFragment;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The orders hub opened on the merchant channel's wait-pay tab (as Mine's order row does). */
public class MyCenterAllOrderTest extends AppTestBase {

    @Test
    public void merchantWaitPayTabThenPay() {
        loginAs("13800000001");
        // The unpaid order's id is kept so the wait-pay row can be matched against it.
        String unpaid = Screens.placeOrder("1");
        Screens.placeOrder("4"); // free: paid at once
        Activity host = Screens.host();
        // The second argument, 1, is the tab checked next, labelled 待付款.
        Goto.goToMyAllOrder(host, 1, 2, "商家优惠");
        MyCenterAllOrderActivity orders = Screens.started(host, MyCenterAllOrderActivity.class);
        assertEquals(1, orders.tabLayout.getSelectedTabPosition());
        assertEquals("待付款", orders.tabLayout.getTabAt(1).getText().toString());

        waitUntil("wait-pay", () -> orders.allOrderWaitPayFragment.mAdapter != null
                && orders.allOrderWaitPayFragment.mAdapter.getData().size() == 1);
        assertEquals(unpaid, String.valueOf(orders.allOrderWaitPayFragment.mAdapter.getData().get(0).orderId));
        // The all tab lists both orders, including the free one, while wait-pay lists only the
        // unpaid one.
        waitUntil("all", () -> orders.allOrderFragment.mAdapter != null
                && orders.allOrderFragment.mAdapter.getData().size() == 2);

        // Taps the bottom-right button of the first wait-pay row.
        Screens.tap(orders.allOrderWaitPayFragment.rvContent, 0, R.id.tv_btn_bottom_right);
        PayActivity pay = Screens.started(orders, PayActivity.class);
        assertEquals(orders.allOrderWaitPayFragment.mAdapter.getData().get(0).orderNo, pay.data.orderNo);
    }

    @Test
    public void aLostSessionAsksForLoginBeforeCancelling() {
        loginAs("13800000005");
        Screens.placeOrder("1");
        Activity host = Screens.host();
        Goto.goToMyAllOrder(host, 0, 2, "商家优惠");
        MyCenterAllOrderActivity orders = Screens.started(host, MyCenterAllOrderActivity.class);
        AllOrderFragment all = orders.allOrderFragment;
        waitUntil("the order", () -> all.mAdapter != null && all.mAdapter.getData().size() == 1);

        EventBus.getDefault().post("EB_TOKEN_LOST"); // as HttpSubscriber posts it when any request is answered 401
        // The event clears the fragment's user at once, before any further request.
        assertNull(all.userInfo);
        Screens.tap(all.rvContent, 0, R.id.tv_btn_bottom_left); // "取消订单"
        Screens.confirm();
        // The test passes only if the confirmed cancel started LoginActivity.
        Screens.started(orders, LoginActivity.class);
    }
}
