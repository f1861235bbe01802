/*
 * Prepares the Robolectric device for the home screens and reads views from them. inGuangzhou
 * grants location permissions and enables GPS with a fixed last-known location. It also loads a
 * single Guangzhou address into the static list that the Geocoded shadow returns for every lookup.
 * started, row, find and texts turn started intents into activities and pull rows, views and text
 * out of lists and dialogs.
 */
package com.jalvimex.inquiry.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.sp.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The home screens' device: GPS on, location allowed, a Guangzhou fix; plus reading what a screen shows.
 * Robolectric's own Geocoder shadow answers per instance, and the app makes its own instance: test classes that
 * geocode add {@code @Config(shadows = HomePlace.Geocoded.class)}.
 */
public final class HomePlace {

    /** Every Geocoder answers with the address of the fix set by {@link #inGuangzhou()}. */
    @Implements(Geocoder.class)
    public static class Geocoded {
        /**
         * Shared by every Geocoder instance and by every test in the JVM. It starts empty, so a
         * lookup before inGuangzhou finds no address. inGuangzhou replaces it, but nothing here
         * resets it.
         */
        static List<Address> here = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available on every call, for every instance.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults. It returns a fresh copy each time, so a
            // caller can change its list without touching here, which inGuangzhou sets to an
            // immutable singleton.
            return new ArrayList<>(here);
        }
    }

    public static void inGuangzhou() {
        Context app = RuntimeEnvironment.getApplication();
        // Granted on the application's shadow, so permission checks made through the application
        // context pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.32);
        // The fix and the address share the same coordinates, 23.13 and 113.32, so the location
        // and the geocoded city agree.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("广东省");
        a.setLocality("广州市");
        a.setSubLocality("天河区");
        a.setLatitude(23.13);
        a.setLongitude(113.32);
        Geocoded.here = Collections.singletonList(a);
        // Also stores the permission state through SpUtils, alongside the permissions granted
        // above.
        SpUtils.saveLocationPermissionState(true);
    }

    /** The activity the last startActivity opened, set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Class<T> type) {
        // Pops the next activity start recorded on the application, so each call consumes one
        // intent. An unrelated start still queued ahead of the expected one makes the class check
        // fail.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getName() + ", got " + next);
        }
        // The intent goes through AppTestBase.declared before the activity is built and set up.
        return Robolectric.buildActivity(type, AppTestBase.declared(next)).setup().get();
    }

    public static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 20000 pixels makes the list bind its rows, and the
        // tall height lets many rows exist at once. If the position still has no holder,
        // findViewHolderForAdapterPosition returns null and the next call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static List<String> texts(Dialog dialog) {
        // Text is gathered depth-first in child order, and text views with empty text are skipped.
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /** The first view of the given type under root (a popup's own view inside its dialog). */
    public static <T> T find(View root, Class<T> type) {
        // Searches depth-first in pre-order: the root itself is checked first, then each child's
        // subtree in order. It returns null when no view matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
