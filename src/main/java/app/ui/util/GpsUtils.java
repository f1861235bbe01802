/*
 * Static helpers that ask system services whether a location provider is on and whether a network
 * is connected, open the system location settings screen, and read the app's version name. The
 * many location and settings methods are aliases that only forward to isGpsEnabled and
 * openGpsSettings, so a change to those two changes every alias.
 */
package app.ui.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * 定位开关、网络与版本
 */
public class GpsUtils {

    private GpsUtils() {
    }

    /**
     * GPS 或网络定位已开启
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getSystemService can return null, and then location is reported as off instead of
        // throwing.
        if (manager == null) {
            return false;
        }
        // Either provider is enough: with GPS off and network location on, the result is still
        // true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isGpsOpen(Context context) {
        return isGpsEnabled(context);
    }

    public static boolean isLocationEnabled(Context context) {
        return isGpsEnabled(context);
    }

    public static boolean isOpen(Context context) {
        return isGpsEnabled(context);
    }

    public static boolean isLocationServiceOn(Context context) {
        return isGpsEnabled(context);
    }

    public static boolean isLocationServiceOpen(Context context) {
        return isGpsEnabled(context);
    }

    /**
     * 打开系统定位设置
     */
    public static void openGpsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openSettings(Context context) {
        openGpsSettings(context);
    }

    public static void openGps(Context context) {
        openGpsSettings(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package cannot be found, the error is printed and an empty string is
            // returned, never null.
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, and that counts as not connected.
        return info != null && info.isConnected();
    }
}
