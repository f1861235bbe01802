// Stand-in for the AMap location SDK (com.amap.api.location): positions come from Android's LocationManager; the address
// is that of the nearest POI of the search stand-in's data file (within 20 km). No AMap server or device parts.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final int ADDRESS_RANGE = 20000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // System fixes are passed on unconverted, whereas AMap's SDK reports coordinates
            // within China in its GCJ-02 system.
            deliver(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Never throws here, unlike AMap's constructor, which throws while the user's privacy consent
     * has not been recorded.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) providers.add(LocationManager.GPS_PROVIDER);
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) providers.add(LocationManager.NETWORK_PROVIDER);
        providers.retainAll(manager.getAllProviders());
        try {
            Location last = null;
            for (String provider : providers) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.interval, 0f, systemListener, Looper.getMainLooper());
            }
            if (last != null && option.locationCacheEnable) {
                deliver(toAMapLocation(last));
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation("");
            failed.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            failed.errorInfo = "no location permission";
            deliver(failed);
        }
    }

    public void stopLocation() {
        if (started) {
            started = false;
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(systemListener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver(AMapLocation location) {
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation result = new AMapLocation(location);
        if (!option.needAddress) return result;
        try {
            PoiSearch search = new PoiSearch(context, new PoiSearch.Query("", "", ""));
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), ADDRESS_RANGE));
            PoiResult nearest = search.searchPOI();
            if (!nearest.getPois().isEmpty()) {
                PoiItem poi = nearest.getPois().get(0);
                result.province = poi.getProvinceName();
                result.city = poi.getCityName();
                result.district = poi.getAdName();
                result.cityCode = poi.getCityCode();
                result.adCode = poi.getAdCode();
                result.poiName = poi.getTitle();
                result.address = poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet();
            }
        } catch (AMapException e) {
            // no address without the privacy consent or the data file
        }
        return result;
    }
}
