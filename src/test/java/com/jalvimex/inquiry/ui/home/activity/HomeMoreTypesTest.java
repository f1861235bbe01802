/*
 * Builds the full category screen from the intent the main screen starts and waits for its eleven
 * tiles. It then checks two routes: a tile with jumpArea 1 starts the service list, and a tile
 * with jumpArea 2 closes the screen instead of starting another.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.HomePlace;
import com.jalvimex.inquiry.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** All categories as tiles; a tile routes by its jumpArea. */
public class HomeMoreTypesTest extends AppTestBase {

    @Test
    public void showsAllCategoriesAndRoutesTiles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Goto.goToMoreTypes(main);
        // The intent is taken from the main screen's shadow and then used to build the category
        // screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        HomeMoreTypesActivity types = Robolectric.buildActivity(HomeMoreTypesActivity.class, intent).setup().get();
        waitUntil("categories", () -> types.mAdapter.getData().size() == 11);

        View tile = HomePlace.row(types.rvContent, 0);
        assertEquals("口腔服务", ((TextView) tile.findViewById(R.id.tv_type)).getText().toString());
        tile.performClick(); // jumpArea 1: all services
        assertEquals(HomeMoreServiceActivity.class.getName(),
                shadowOf(types).getNextStartedActivity().getComponent().getClassName());

        View doctors = HomePlace.row(types.rvContent, 1);
        assertEquals("找专家", ((TextView) doctors.findViewById(R.id.tv_type)).getText().toString());
        doctors.performClick(); // jumpArea 2: back to the doctors tab
        // The second route finishes the category screen rather than starting a new one.
        assertTrue(types.isFinishing());
    }
}
