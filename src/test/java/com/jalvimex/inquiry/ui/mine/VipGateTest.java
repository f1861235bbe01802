/*
 * Logs in a user without a membership, opens Mine, and waits for both profile loads and for the
 * name to appear. It checks that the lotus pond tile is not visible, then taps the VIP card. The
 * tap must send a fresh profile request and show a dialog with the junior-member text, without
 * starting any activity.
 */
package com.jalvimex.inquiry.ui.mine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jalvimex.inquiry.AppTestBase;

import org.junit.Test;

/** VIP gate: without an active membership, Mine hides the lotus pond and the VIP card sells a meal. */
public class VipGateTest extends AppTestBase {

    @Test
    public void nonMemberGetsTheBuyDialog() {
        loginAs("13800000002");
        int opened = server.requests("api/person/detail");
        MineFragment mine = MineEntry.mineTab();
        waitForLoads("api/person/detail", opened + 2); // the tab asks twice on opening
        waitUntil("user info", () -> mine.tvName.getText().length() > 0);
        // Comparing with != VISIBLE accepts both GONE and INVISIBLE.
        assertTrue(mine.llHehuachi.getVisibility() != View.VISIBLE);
        int before = server.requests("api/person/detail");
        mine.cardApplyFans.performClick();
        waitUntil("buy dialog", () -> MineEntry.inDialog("初级会员") != null);
        // The count rising above the value taken just before the tap shows the card re-reads the
        // profile before showing the dialog.
        assertTrue(server.requests("api/person/detail") > before);
        assertNull(shadowOf(mine.getActivity()).getNextStartedActivity());
    }
}
