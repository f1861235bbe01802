/*
 * A first user gives code 1 to a second user through the server API. The second user then logs in,
 * with location pinned by the GuangzhouGeocoder shadow and MineEntry.inGuangzhou, and opens the
 * code list from Mine and the only code's detail. Activating opens a dialog whose shop field opens
 * a second dialog of stores. Picking the first store fills the field, and submitting must start
 * PayActivity with a type-9 order joined to code 1.
 */
package com.jalvimex.inquiry.ui.mine.activity.vertificationcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.GuangzhouGeocoder;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterVerificationCodeActivity;
import com.jalvimex.inquiry.ui.mine.fragment.verificationcode.VerificationCodeAllFragment;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A code received as a gift opens its detail; activating it at a chosen store orders the activation. */
@Config(shadows = GuangzhouGeocoder.class)
public class VerificationCodeDetailTest extends AppTestBase {

    @Test
    public void activateReceivedCodeAtStore() {
        // The giver's token comes from a server-side login, so the app's own session stays free
        // for the receiver who logs in next.
        String giver = MineEntry.serverLogin(server, "13800000001");
        MineEntry.call(server.baseUrl(), "api/write/code/turnToIncrease?id=1&phoneNumber=13800000002", giver);
        loginAs("13800000002");
        MineEntry.inGuangzhou();
        MineFragment mine = MineEntry.mineTab();
        MyCenterVerificationCodeActivity codes = MineEntry.open(mine.getActivity(), mine.llVerificationCode,
                MyCenterVerificationCodeActivity.class);
        VerificationCodeAllFragment all = codes.allFragment;
        waitUntil("codes", () -> all.mAdapter != null && all.mAdapter.getData().size() == 1);
        // A RecyclerView has no child views until it is measured and laid out, so a fixed 1000 by
        // 2000 box is forced before getChildAt(0) is used as the row.
        all.rvContent.measure(0, 0);
        all.rvContent.layout(0, 0, 1000, 2000);
        VerificationCodeAllDetailActivity page = MineEntry.open(codes, all.rvContent.getChildAt(0),
                VerificationCodeAllDetailActivity.class);
        waitUntil("detail", () -> page.tvName.getText().length() > 0);
        assertEquals("洁牙核销券", page.tvName.getText().toString());
        assertEquals("激活", page.tvVerificationCodeBottom.getText().toString());

        page.tvVerificationCodeBottom.performClick();
        // The activation dialog is kept in a variable before the shop tap, because that tap opens
        // a store dialog that then becomes the latest one.
        Dialog activate = ShadowDialog.getLatestDialog();
        activate.findViewById(R.id.tv_shop).performClick();
        RecyclerView shops = ShadowDialog.getLatestDialog().findViewById(R.id.rlv_shop_list);
        waitUntil("stores", () -> shops.getAdapter().getItemCount() > 0);
        // The store list gets the same forced layout, so its first row exists as a child that can
        // be clicked.
        shops.measure(0, 0);
        shops.layout(0, 0, 1000, 2000);
        shops.getChildAt(0).performClick();
        // The chosen store must appear in the activation dialog's tv_shop before submit is
        // pressed.
        assertTrue(((TextView) activate.findViewById(R.id.tv_shop)).getText().length() > 0);
        activate.findViewById(R.id.tv_sumbit).performClick();
        waitUntil("order", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Type 9 with joinId 1 ties the activation order to the received code; userId 2 is the
        // receiver.
        assertTrue(server.table("orders").contains("\"userId\":2,\"type\":9,\"joinId\":1"));
    }
}
