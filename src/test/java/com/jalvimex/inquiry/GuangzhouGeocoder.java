/*
 * A Robolectric shadow for every Geocoder in tests that list it under @Config(shadows). It reports
 * a geocoder as present and answers any reverse lookup with one fixed province and city at exactly
 * the coordinates it was asked for.
 */
package com.jalvimex.inquiry;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's geocoder, as it answers in Guangzhou (every Geocoder the app makes). */
@Implements(Geocoder.class)
public class GuangzhouGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("广东省");
        a.setLocality("广州市");
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        // maxResults is ignored, so the list always holds exactly one address, even when zero
        // results are asked for.
        return Collections.singletonList(a);
    }
}
