/*
 * Opens the merchant-order list from the home grid tile and takes one unpaid order through three
 * row actions in turn. The right button must start PayActivity for the row's orderNo. The left
 * button, once confirmed, cancels the order to status 5 and relabels the row. The same left button
 * then deletes the order and leaves the list empty. Every step acts on row 0 of the all fragment,
 * so the actions must stay in this order.
 */
package com.jalvimex.inquiry.ui.mine.activity.busnicessorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.framwork.widget.LoadDataLayout;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.fragment.busnicessorder.BusnicessOrderAllFragment;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import org.junit.Test;

/** My merchant orders, reached from the home grid's tile: an unpaid one is paid from the list, cancelled, then deleted. */
public class MyCenterBusnicessOrderTest extends AppTestBase {

    @Test
    public void unpaidOrderPayCancelDelete() {
        loginAs("13800000001");
        String orderId = Screens.placeOrder("1");
        MainActivity main = Screens.tapHomeTile(3); // 商家订单
        MyCenterBusnicessOrderActivity orders = Screens.started(main, MyCenterBusnicessOrderActivity.class);
        assertEquals("待付款", orders.tabLayout.getTabAt(1).getText().toString());
        BusnicessOrderAllFragment all = orders.merchantFragment;
        waitUntil("orders", () -> all.mAdapter != null && all.mAdapter.getData().size() == 1);
        assertEquals(orderId, String.valueOf(all.mAdapter.getData().get(0).orderId));
        assertEquals("双人下午茶套餐", all.mAdapter.getData().get(0).discountName);

        Screens.tap(all.rvContent, 0, R.id.tv_btn_bottom_right); // pay
        PayActivity pay = Screens.started(orders, PayActivity.class);
        assertEquals(all.mAdapter.getData().get(0).orderNo, pay.data.orderNo);

        // The left button's action depends on the row's state: on the unpaid row it cancels, and
        // the later tap on the cancelled row deletes.
        Screens.tap(all.rvContent, 0, R.id.tv_btn_bottom_left); // cancel
        Screens.confirm();
        waitUntil("cancelled", () -> all.mAdapter.getData().get(0).status == 5);
        assertTrue(server.table("orders").contains("\"status\":5"));
        assertEquals("取消交易", ((TextView) Screens.row(all.rvContent, 0).findViewById(R.id.tv_order_state)).getText().toString());

        Screens.tap(all.rvContent, 0, R.id.tv_btn_bottom_left); // delete
        Screens.confirm();
        // An empty list is shown as LoadDataLayout's ERROR status with a failure text rather than
        // an empty adapter, so the wait polls the layout.
        waitUntil("deleted", () -> all.loaddataLayout.status == LoadDataLayout.ERROR);
        assertEquals("空空如也", all.loaddataLayout.failureText);
        // The record stays in the table with isDel set to 1 instead of being removed.
        assertTrue(server.table("orders").contains("\"isDel\":1"));
    }
}
