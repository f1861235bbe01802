/*
 * Turns on the GPS provider and saves the in-app location permission as allowed, while the device
 * permission stays ungranted, then opens the home tab. It waits until the location label shows
 * 武汉市. It then checks that the nearby filter's dialog holds data for that region.
 */
package com.jalvimex.inquiry.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.home.dialog.NearByDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Without the device's location permission the home tab falls back to Wuhan, and its "nearby" filter offers Wuhan's districts. */
public class HomeDefaultCityTest extends AppTestBase {

    @Test
    public void withoutLocationPermissionNearbyOffersTheDefaultCitysDistricts() {
        Context app = RuntimeEnvironment.getApplication();
        // With the provider on, the fallback comes from the missing device permission rather than
        // from a disabled provider.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SpUtils.saveLocationPermissionState(true); // allowed in the app, not granted on the device
        HomeNoViewPagerFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        waitUntil("default city", () -> "武汉市".equals(home.tvLocation.getText().toString()));
        home.layout1TvFilterNearby.performClick();
        // The NearByDialog view is searched for inside the latest dialog's decor view, because the
        // filter shows it in a Dialog window.
        NearByDialog nearBy = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NearByDialog.class);
        assertEquals("武汉市", nearBy.data.regionName);
    }
}
