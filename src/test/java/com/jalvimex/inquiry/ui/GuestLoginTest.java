/*
 * Checks that a guest who logs in from the mine tab ends with a usable main screen. The guest
 * MainActivity reaches the login prompt, is confirmed and stopped, and loginAs signs in. The
 * intent the app started for MainActivity is then replayed the way the manifest's launch mode
 * dictates. The resulting screen opens a home category, which must show the work tab with no login
 * prompt. HomePlace.Geocoded shadows the geocoder for the whole class.
 */
package com.jalvimex.inquiry.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.home.HomeNoViewPagerFragment;
import com.jalvimex.inquiry.ui.home.HomePlace;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.MineEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A guest logs in from the main screen; one main screen is left, and it lets the user in. */
@Config(shadows = HomePlace.Geocoded.class)
public class GuestLoginTest extends AppTestBase {

    @Test
    public void loginFromGuestMainLeavesOneMainScreen() throws Exception {
        HomePlace.inGuangzhou();
        ActivityController<MainActivity> guest = Robolectric.buildActivity(MainActivity.class).setup();
        // Child 4 of tlMain shows mineFragment, whose user row is tapped next.
        guest.get().tlMain.getChildAt(4).performClick();
        Screens.idle();
        guest.get().mineFragment.rlUserInfo.performClick();
        MineEntry.tapInDialog("确定");
        // Pausing and stopping puts the guest screen in the background while login runs, so a
        // later restart follows a real lifecycle.
        guest.pause().stop();
        loginAs("13800000001");

        // Robolectric keeps no task: start goMain's intent as the system does for the launch mode the manifest gives
        Intent goMain = Screens.startedIntent(guest.get(), MainActivity.class);
        // The launch mode is read from the merged manifest at run time, so the test follows a
        // change there without an edit here.
        ActivityInfo declared = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(goMain.getComponent(), 0);
        // Under singleTask the stopped guest instance is reused through newIntent, restart and
        // resume. Under any other mode, a fresh MainActivity is built from the intent.
        MainActivity main = declared.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                ? guest.newIntent(goMain).restart().resume().get()
                : Robolectric.buildActivity(MainActivity.class, goMain).setup().get();

        main.tlMain.getChildAt(0).performClick();
        Screens.idle();
        HomeNoViewPagerFragment home = main.homeFragment;
        waitUntil("category grid", () -> home.typesAdapter != null && home.typesAdapter.getData().size() == 8);
        HomePlace.row(home.rlvTypes, 1).performClick(); // 找专家
        Screens.idle();
        // No login prompt may be showing, and the work fragment must not be hidden after the
        // category tap.
        assertNull(MineEntry.inDialog("您还未登录,请先登录"));
        assertFalse(main.workFragment.isHidden());
    }
}
