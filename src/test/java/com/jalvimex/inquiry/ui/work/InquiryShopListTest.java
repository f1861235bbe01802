/*
 * Reaches the clinic list on the work tab's second page and checks that its sort buttons reorder
 * the city's two clinics. With the GuangzhouGeocoder shadow, the distance sort and then the score
 * sort each change which clinic comes first, while both remain. Without the shadow, the saved city
 * still yields both clinics. cityClinics holds the shared path from a fresh MainActivity to the
 * loaded list.
 */
package com.jalvimex.inquiry.ui.work;

import com.jalvimex.inquiry.GuangzhouGeocoder;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.work.fragment.InquiryShopFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The clinics of the user's city on the work tab's second page, sorted by distance, then by score. */
public class InquiryShopListTest extends AppTestBase {

    @Test
    @Config(shadows = GuangzhouGeocoder.class)
    public void cityClinicsSortedByDistanceThenScore() {
        Here.inGuangzhou();
        InquiryShopFragment list = cityClinics();

        list.tvDistance.performClick(); // farthest first
        waitUntil("by distance", () -> "越秀齿科".equals(list.mAdapter.getData().get(0).storeName));
        list.tvStore.performClick(); // best score first
        waitUntil("by score", () -> "天河口腔门诊".equals(list.mAdapter.getData().get(0).storeName));
        // Re-sorting never drops a clinic; both are still listed.
        assertEquals(2, list.mAdapter.getData().size());
    }

    @Test
    public void savedCityClinicsListedWhenTheFixHasNoAddress() {
        Here.inGuangzhou(); // this geocoder finds no address for the fix
        cityClinics();
    }

    /** Opens the work tab's clinics page from the start and waits for the city's two clinics. */
    private static InquiryShopFragment cityClinics() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tlMain.getChildAt(2).performClick();
        // The work tab's pager tabs appear only after the fragment is set up, so page 1 is
        // selected only once both tabs exist.
        waitUntil("work tab", () -> main.workFragment.tabLayout != null && main.workFragment.tabLayout.getTabCount() == 2);
        main.workFragment.tabLayout.getTabAt(1).select();
        InquiryShopFragment list = main.workFragment.userFragment;
        // The list counts as ready only when its adapter exists and holds both clinics.
        waitUntil("clinics", () -> list.mAdapter != null && list.mAdapter.getData().size() == 2);
        return list;
    }
}
