package com.jalvimex.inquiry.ui.mine;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow: the device's geocoder places every fix in Guangzhou (Robolectric's own answers nothing to a new Geocoder). */
@Implements(Geocoder.class)
public class GuangzhouGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("广东省");
        a.setLocality("广州市");
        a.setLatitude(23.13);
        a.setLongitude(113.32);
        return Collections.singletonList(a);
    }
}
