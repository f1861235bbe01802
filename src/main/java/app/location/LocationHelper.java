/*
 * Gives a location cached in static fields and shared by every caller, refreshing it at most once
 * every 60 seconds through a new GpsLocationService. Without either location permission, it resets
 * the cache to an empty Location and requests fine location. When no provider is enabled, it also
 * resets the cache and shows a two-button dialog that can open the GPS settings.
 */
package app.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;

import app.ui.util.GpsUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

public class LocationHelper {

    /**
     * Holds only the latitude and longitude copied from the service, under an empty provider name.
     */
    public static Location currentLocation = new Location("");
    public static long lastUpdateTime = 0l;

    public static Location getMyLocation(final AppCompatActivity activity) {
        // A missing or finishing activity gets the cached value with no permission check, refresh
        // or dialog.
        if (activity == null || activity.isFinishing()) {
            return currentLocation;
        }
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                androidx.core.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // For example, a call 30 s after the last refresh returns the cache untouched, while a
            // call after 61 s builds a new service.
            if (System.currentTimeMillis() - lastUpdateTime > 60000) {
                GpsLocationService sl = new GpsLocationService(activity);
                if (sl.isLocationAvailable()) {
                    currentLocation = new Location("");
                    currentLocation.setLatitude(sl.getLatitude());
                    currentLocation.setLongitude(sl.getLongitude());
                } else {
                    currentLocation = new Location("");
                    showGpsDialog(activity);
                }

                String message = "getMyLocation11: " + currentLocation;
                // The timestamp is updated even when no provider was enabled, so the GPS dialog
                // appears at most once per minute.
                lastUpdateTime = System.currentTimeMillis();
            } else {
                String message = "getMyLocation00: " + currentLocation;
                return currentLocation;
            }
        } else {
            currentLocation = new Location("");
            // lastUpdateTime is not touched here, so the first call after the user grants
            // permission refreshes at once.
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        return currentLocation;
    }

    public static void showGpsDialog(final AppCompatActivity activity) {

        BounceTopEnter locationDialogListener = new BounceTopEnter();
        SlideBottomExit locationDialogCallback = new SlideBottomExit();

        final NormalDialog builder = new NormalDialog(activity);
        builder.content("去开启GPS?");
        builder.showAnim(locationDialogListener);
        builder.dismissAnim(locationDialogCallback);
        builder.btnNum(2);
        builder.btnText("取消", "去开启");
        // The first listener (cancel) only dismisses; the second dismisses and then opens the GPS
        // settings via GpsUtils.
        builder.setOnBtnClickL(new OnBtnClickL() {
                       @Override
                       public void onBtnClick() {
                           builder.dismiss();
                       }
                   }, new OnBtnClickL() {
                       @Override
                       public void onBtnClick() {
                           builder.dismiss();
                           GpsUtils.openGpsSettings(activity);
                       }
                   }
        );
        builder.show();
    }
}
