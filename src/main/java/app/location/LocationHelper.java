package app.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;

import app.ui.util.GpsUtils;
import f.b.a.d;

/**
 * Static cache shared by all callers, refreshed at most once per 60 s.
 */
public class LocationHelper {

    /**
     * A Location with an empty provider and latitude and longitude 0.0 stands for no fix; every
     * failure path returns one.
     */
    public static Location currentLocation = new Location("");
    public static long lastUpdateTime = 0l;

    public static Location getMyLocation(final d activity) {
        if (activity == null || activity.isFinishing()) {
            return currentLocation;
        }
        if (f.i.b.a.a(activity.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                f.i.b.a.a(activity.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // lastUpdateTime starts at 0, so the first call always refreshes. It is also stamped
            // when no provider is enabled, so the dialog appears at most once per minute.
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
                lastUpdateTime = System.currentTimeMillis();
            } else {
                String message = "getMyLocation00: " + currentLocation;
                return currentLocation;
            }
        } else {
            // lastUpdateTime is not touched here, so the next call takes this branch again until
            // the condition above holds.
            currentLocation = new Location("");
            f.i.a.a.n(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        return currentLocation;
    }

    public static void showGpsDialog(final d activity) {

        i.l.a.b.a locationDialogListener = new i.l.a.b.a();
        i.l.a.c.a locationDialogCallback = new i.l.a.c.a();

        final i.l.b.c.a builder = new i.l.b.c.a(activity);
        builder.p("去开启GPS?");
        builder.k(locationDialogListener);
        builder.e(locationDialogCallback);
        builder.n(2);
        builder.o("取消", "去开启");
        builder.q(new i.l.b.a.a() {
                       @Override
                       public void a() {
                           builder.dismiss();
                       }
                   }, new i.l.b.a.a() {
                       @Override
                       public void a() {
                           // Dismisses before handing the same activity to
                           // GpsUtils.openGpsSettings.
                           builder.dismiss();
                           GpsUtils.openGpsSettings(activity);
                       }
                   }
        );
        builder.show();
    }
}
