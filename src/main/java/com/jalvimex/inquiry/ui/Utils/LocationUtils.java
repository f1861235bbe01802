/*
 * Holds one static listener that AMapService calls with an accepted location fix, and starts that
 * service.
 */
package com.jalvimex.inquiry.ui.Utils;

import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;

public class LocationUtils {

    public interface onLocationListener {
        void getData(AMapLocation location);
    }

    public static onLocationListener onLocationListener;

    public static void setOnLocationListener(LocationUtils.onLocationListener onLocationListener) {
    }

    public static LocationUtils.onLocationListener getOnLocationListener() {
        return onLocationListener;
    }

    /**
     * Each call starts AMapService again, which rebuilds its options and restarts locating, and
     * replaces the stored listener with this one.
     */
    public static    void   start(Context context, onLocationListener listener){
        context.startService(new Intent(context, AMapService.class));
        onLocationListener =listener;
    }

}
