/*
 * Opens the service list from the main screen in Guangzhou and taps the price chip twice to flip
 * the sort. It then taps the first type tile to filter the list. The list must hold the city's
 * four services and three type tiles before any tap, and two rows after the filter.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.HomePlace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** All clinic services in the located city (Guangzhou: four), narrowed by a type tile and ordered by price. */
@Config(shadows = HomePlace.Geocoded.class)
public class HomeMoreServiceTest extends AppTestBase {

    @Test
    public void typeTileFiltersAndPriceChipSorts() {
        // There is no login here; only the location setup runs before the main screen is built.
        HomePlace.inGuangzhou();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Goto.goToMoreService(main);
        HomeMoreServiceActivity more = HomePlace.started(HomeMoreServiceActivity.class);
        waitUntil("services", () -> more.mAdapter.getData().size() == 4 && more.typeAdapter.getData().size() == 3);

        more.tvFilterPrice.performClick(); // first tap: dearest first
        // After the first tap service 4 leads, and after the second tap service 3 leads.
        waitUntil("dearest first", () -> more.mAdapter.getData().get(0).id == 4);
        more.tvFilterPrice.performClick(); // second tap: cheapest first
        waitUntil("cheapest first", () -> more.mAdapter.getData().get(0).id == 3);

        assertEquals("洁牙", ((TextView) HomePlace.row(more.rlvTitle, 0).findViewById(R.id.tv_types)).getText().toString());
        HomePlace.row(more.rlvTitle, 0).performClick();
        // The type filter cuts the four services down to two.
        waitUntil("cleaning only", () -> more.mAdapter.getData().size() == 2);
        // The two remaining rows are asserted in a fixed order after both price taps.
        assertEquals("儿童涂氟", ((TextView) HomePlace.row(more.rvContent, 0).findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals("超声波洁牙", ((TextView) HomePlace.row(more.rvContent, 1).findViewById(R.id.tv_goods_title)).getText().toString());
    }
}
