/*
 * Opens the work tab of MainActivity after Here.inGuangzhou and waits for its doctor list to hold
 * the city's two doctors. The first test runs with the GuangzhouGeocoder shadow, so the fix
 * resolves to an address. Tapping the reward sort then reloads the list from the server, which
 * puts the other doctor first while keeping both. The second test runs without that shadow and
 * still expects both doctors.
 */
package com.jalvimex.inquiry.ui.work;

import com.jalvimex.inquiry.GuangzhouGeocoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.work.fragment.InquiryDoctorFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The doctors of the user's city on the work tab, re-sorted by rewards. */
public class InquiryDoctorListTest extends AppTestBase {

    @Test
    @Config(shadows = GuangzhouGeocoder.class)
    public void cityDoctorsThenSortByReward() {
        Here.inGuangzhou();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the bottom tab bar is the work tab.
        main.tlMain.getChildAt(2).performClick();
        // mAdapter is null until the fragment's views exist, hence the null check before the size.
        waitUntil("doctors", () -> main.workFragment.noUserFragment.mAdapter != null
                && main.workFragment.noUserFragment.mAdapter.getData().size() == 2);
        InquiryDoctorFragment list = main.workFragment.noUserFragment;
        assertEquals("李医生", list.mAdapter.getData().get(0).name); // nearest first

        list.tvRewardNum.performClick();
        waitUntil("sorted", () -> "张医生".equals(list.mAdapter.getData().get(0).name));
        assertEquals(2, list.mAdapter.getData().size());
        // At least two list requests: the first load and the re-sorted one.
        assertTrue(server.requests("cms/settlement/famousMedicalListApp") >= 2);
    }

    @Test
    public void savedCityDoctorsListedWhenTheFixHasNoAddress() {
        Here.inGuangzhou(); // this geocoder finds no address for the fix
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tlMain.getChildAt(2).performClick();
        waitUntil("doctors", () -> main.workFragment.noUserFragment.mAdapter != null
                && main.workFragment.noUserFragment.mAdapter.getData().size() == 2);
    }
}
