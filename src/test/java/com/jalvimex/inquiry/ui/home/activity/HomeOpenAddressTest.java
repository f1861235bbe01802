/*
 * Drives the city picker end to end under the HomePlace.Geocoded shadow. The main screen first
 * locates the user in Guangzhou, and a tap on its location bar starts the picker with its open
 * districts. A typed search narrows the picker's list to one city. Picking that row closes the
 * picker and rewrites the stored address, and the home fragment, still alive, then shows the new
 * city. The two screens share only the stored address in SpUtils.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.HomeNoViewPagerFragment;
import com.jalvimex.inquiry.ui.home.HomePlace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** From the home location bar, the open districts; a searched city picked becomes the home city. */
@Config(shadows = HomePlace.Geocoded.class)
public class HomeOpenAddressTest extends AppTestBase {

    @Test
    public void searchedOpenCityBecomesHomeCity() {
        HomePlace.inGuangzhou();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNoViewPagerFragment home = main.homeFragment;
        // The location bar is filled asynchronously from the located fix, so the test waits for
        // the city name before tapping it.
        waitUntil("home located", () -> "广州市".equals(home.tvLocation.getText().toString()));
        home.tvLocation.performClick();
        HomeOpenAddressActivity pick = HomePlace.started(HomeOpenAddressActivity.class);
        // The district list arrives from a server reply, so the city header is checked only after
        // the three rows are in.
        waitUntil("open districts", () -> pick.mAdapter.getData().size() == 3);
        assertEquals("广州市", pick.tvLocationCity.getText().toString());

        pick.tvSearch.setText("深圳");
        pick.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search", () -> pick.mAdapter.getData().size() == 1);
        assertEquals("深圳市", ((TextView) HomePlace.row(pick.rvContent, 0).findViewById(R.id.tv_address)).getText().toString());

        HomePlace.row(pick.rvContent, 0).performClick();
        assertTrue(pick.isFinishing());
        // The stored address is checked as a raw string containing the picked city's id, before
        // the home bar is seen to change.
        assertTrue(SpUtils.getAddress().contains("440300"));
        waitUntil("home city", () -> "深圳市".equals(home.tvLocation.getText().toString()));
    }
}
