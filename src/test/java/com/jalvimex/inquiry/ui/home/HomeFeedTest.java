package com.jalvimex.inquiry.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.activity.HomeMoreTypesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The home tab in Guangzhou: category grid, nearby clinics ordered by distance, the services floor (four in the city, its type filter apart from the doctors'). */
@Config(shadows = HomePlace.Geocoded.class)
public class HomeFeedTest extends AppTestBase {

    @Test
    public void homeShowsCategoriesClinicsAndServicesOfTheCity() {
        loginAs("13800000001");
        HomePlace.inGuangzhou();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNoViewPagerFragment home = main.homeFragment;
        waitUntil("home floors", () -> home.typesAdapter != null && home.typesAdapter.getData().size() == 8
                && home.mShopAdapter.getData().size() == 2);
        assertEquals("广州市", home.tvLocation.getText().toString());

        // seven categories then the "all" tile, which opens the full list
        assertEquals("口腔服务", ((TextView) HomePlace.row(home.rlvTypes, 0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("全部分类", ((TextView) HomePlace.row(home.rlvTypes, 7).findViewById(R.id.tv_type)).getText().toString());
        // the city's two clinics, the nearer first
        assertEquals("天河口腔门诊", ((TextView) HomePlace.row(home.layout1RvContent, 0)
                .findViewById(R.id.tv_store_name)).getText().toString());

        home.tabLayout.getTabAt(1).select();
        waitUntil("services floor", () -> home.mServiceAdapter.getData().size() == 4);
        assertEquals(View.VISIBLE, home.llHome2.getVisibility());
        assertEquals(View.GONE, home.llHome1.getVisibility());
        // a type picked in the services filter is not shown picked in the doctors filter
        waitUntil("service types", () -> home.homeServiceTypeAdapter.getData().size() > 0);
        HomePlace.row(home.layout2RlvTypes, 0).performClick();
        assertTrue(home.homeServiceTypeAdapter.getData().get(0).selected);
        assertFalse(home.homeDoctorTypeAdapter.getData().get(0).selected);

        HomePlace.row(home.rlvTypes, 7).performClick();
        HomePlace.started(HomeMoreTypesActivity.class);
    }
}
