/*
 * Logs in as a user without a membership, opens the home tab in Guangzhou and taps the sixth
 * category tile, the VIP centre. The test waits for a shown dialog that contains a VipDialog. It
 * then checks that no activity was started.
 */
package com.jalvimex.inquiry.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.mine.dialog.VipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The VIP tile's gate: a user without a membership is offered one instead of the VIP centre. */
@Config(shadows = HomePlace.Geocoded.class)
public class HomeVipTileTest extends AppTestBase {

    @Test
    public void userWithoutMembershipGetsTheBuyDialog() {
        loginAs("13800000002");
        HomePlace.inGuangzhou();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNoViewPagerFragment home = main.homeFragment;
        waitUntil("categories", () -> home.typesAdapter.getData().size() == 8);
        // Clears the starts queued while the main screen set up, so the final null check sees only
        // what the tile tap started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The tile at position 5 is checked by its label before it is tapped, so a reordered grid
        // fails here rather than later.
        TextView vipTile = HomePlace.row(home.rlvTypes, 5).findViewById(R.id.tv_type);
        assertEquals("会员中心", vipTile.getText().toString());

        HomePlace.row(home.rlvTypes, 5).performClick();
        // Scans every dialog shown so far for one that is still showing and hosts a VipDialog
        // view.
        waitUntil("buy dialog", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && HomePlace.find(d.getWindow().getDecorView(), VipDialog.class) != null));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
