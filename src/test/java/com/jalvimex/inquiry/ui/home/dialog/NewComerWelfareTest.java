/*
 * Tests the newcomer coupon popup on a new user's main screen. The test waits for the welfare
 * dialog and its coupons, then taps the first coupon. The claim must land in the server's
 * user-coupon table and show a success toast. A second tap must be refused on the device with no
 * further claim request.
 */
package com.jalvimex.inquiry.ui.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.HomePlace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new user's home shows the newcomer coupons; tapping one claims it for that user, once. */
@Config(shadows = HomePlace.Geocoded.class)
public class NewComerWelfareTest extends AppTestBase {

    @Test
    public void newUserSeesNewcomerCouponsAndClaimsOne() {
        loginAs("13900000077");
        HomePlace.inGuangzhou();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The condition needs the welfare list in the newest dialog, so any other dialog on top
        // does not pass.
        waitUntil("welfare popup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_welfare) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView coupons = popup.findViewById(R.id.rlv_dialog_welfare);
        // The popup can appear before its coupons arrive, so the rows are read only once the
        // adapter has items.
        waitUntil("coupons", () -> coupons.getAdapter().getItemCount() > 0);
        assertTrue(HomePlace.texts(popup).contains("新人满100减20"));

        HomePlace.row(coupons, 0).performClick();
        // Both the server table and the toast are awaited, so the claim has been stored and its
        // reply handled on the device.
        waitUntil("claimed", () -> server.table("userCoupons").contains("\"couponId\":1")
                && "领取优惠券成功".equals(ShadowToast.getTextOfLatestToast()));

        // a claimed coupon is not asked for twice
        int asked = server.requests("api/coupon/receiveCoupon");
        HomePlace.row(coupons, 0).performClick();
        assertEquals("优惠券已领取", ShadowToast.getTextOfLatestToast());
        // The count is unchanged, so the device itself knows the coupon was claimed.
        assertEquals(asked, server.requests("api/coupon/receiveCoupon"));
    }
}
