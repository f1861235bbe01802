/*
 * Holds the application context and a package name in static fields set by init; both getters
 * return null until init runs.
 */
package frame.common.base.manager;

import android.content.Context;

/**
 * 应用更新等功能的初始化：记下应用 Context 和包名
 */
public class AppInitializer {

    private static Context appContext;

    private static String packageName;

    private AppInitializer() {
    }

    public static void init(Context context, String pkgName) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // retained.
        appContext = context.getApplicationContext();
        packageName = pkgName;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getPackageName() {
        return packageName;
    }
}
