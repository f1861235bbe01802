/*
 * Orders a discount item twice. First it orders two units with a remark and checks that the
 * payment screen receives the created order and that the stored row is right. Then it orders six
 * units with points switched on and checks the shown deduction and payable amount.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import org.junit.Test;

/** Buying a discount item from its detail page. */
public class HomeDealerGoodsOrderTest extends AppTestBase {

    @Test
    public void twoItemsThenPaymentScreen() {
        loginAs("13800000001");
        HomeDealerGoodsOrderActivity order = Screens.orderScreen("1");
        assertEquals("双人下午茶套餐", order.tvName.getText().toString());
        // One tap raises the count from one to two.
        order.tvAdd.performClick();
        Screens.idle();
        order.etRemark.setText("少冰");
        order.tvSumbitReservationOrder.performClick();
        Screens.confirm();

        PayActivity pay = Screens.started(order, PayActivity.class);
        CommonCreateOrderInfo created = pay.data;
        // Two units at 68 each give 136.
        assertEquals(136.0, created.payPrice, 0.001);
        String orders = server.table("orders");
        assertTrue(orders.contains("\"type\":2,\"joinId\":1,\"peopleCount\":2"));
        assertTrue(orders.contains("\"remark\":\"少冰\""));
        assertTrue(orders.contains("\"status\":1")); // waiting for payment

        // six with points: 600 asked, the 500 held are worth 25 yuan (100 points for 5)
        HomeDealerGoodsOrderActivity six = Screens.orderScreen("1");
        waitUntil("points", () -> six.integraldata != null);
        // Points are switched on only after the points data has loaded, and before the count goes
        // up.
        six.checkBoxUse.performClick();
        // The count starts at one, so five taps bring it to six: 6 × 68 = 408.
        for (int i = 1; i < 6; i++) {
            six.tvAdd.performClick();
            Screens.idle();
        }
        assertEquals("-¥25.00", six.tvIntegralDeduct.getText().toString());
        assertEquals("¥383.00", six.tvActualPayment.getText().toString()); // 408 - 25
    }
}
