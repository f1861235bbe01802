/*
 * Checks runtime permissions through ContextCompat, reporting true only when every requested
 * permission is granted.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限检查
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * 所有权限都已授予
     */
    public static boolean isGranted(Context context, String... permissions) {
        // Stops at the first denied permission; with no permissions passed the loop never runs and
        // the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }
}
