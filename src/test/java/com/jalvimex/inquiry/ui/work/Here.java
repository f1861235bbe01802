/*
 * Static helpers for the work-tab tests, in a class that cannot be instantiated and extends
 * AppTestBase to reach its server and waitUntil. inGuangzhou prepares the device before an
 * activity is built: location permissions, an enabled GPS provider with a last known fix, and the
 * permission flag and an address saved in SpUtils. via opens a screen through its real Goto entry.
 * startFreeConsultation uses via to reach a doctor page and waits until the server records the
 * consultation.
 */
package com.jalvimex.inquiry.ui.work;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.work.activity.InquiryDoctorDetailActivity;

import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The device as the work tab finds it: GPS on, location allowed, in Guangzhou (the city the user picked earlier); steps on its screens. */
public final class Here extends AppTestBase {
    private Here() {
    }

    /** Starts a consultation on doctor 2's page, as a logged-in user taps it (he is free: it opens at once, unpaid). */
    public static void startFreeConsultation() {
        // Doctor 2 is the counterpart that the consultations table must name once the tap goes
        // through.
        InquiryDoctorDetailActivity doctor = via(InquiryDoctorDetailActivity.class, a -> Goto.goToDoctorDetail(a, "2"));
        waitUntil("profile", () -> doctor.doctorDetailData != null);
        doctor.tvStartInjury.performClick();
        waitUntil("consultation", () -> server.table("consultations").contains("\"otherParty\":2"));
    }

    /** Opens a screen the way its caller does: the Goto call from a host activity, then the intent it started. */
    public static <T extends Activity> T via(Class<T> screen, Consumer<Activity> caller) {
        // A bare activity, fully set up, serves as the host, so the Goto call has a context to
        // start intents from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        Intent intent;
        // Skips intents started before the wanted one. If none matches, getNextStartedActivity
        // returns null and the loop throws, failing the test.
        do {
            intent = shadowOf(host).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(screen.getName()));
        // Builds the wanted screen from the intent returned by declared and runs setup, so its
        // lifecycle reaches the resumed state before it is returned.
        return Robolectric.buildActivity(screen, declared(intent)).setup().get();
    }


    /**
     * Grants fine and coarse location, enables GPS with a last known fix at latitude 23.13 and
     * longitude 113.32, and saves the permission flag and a city address with province and city
     * ids in SpUtils. The list tests call it before MainActivity is built.
     */
    public static void inGuangzhou() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.32);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SpUtils.saveLocationPermissionState(true);
        SpUtils.saveAddress("{\"province\":\"广东省\",\"provinceId\":\"440000\",\"city\":\"广州市\",\"cityId\":\"440100\"}");
    }
}
