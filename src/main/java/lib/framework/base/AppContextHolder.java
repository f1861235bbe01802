/*
 * Keeps one application-wide Context in a static field.
 */
package lib.framework.base;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 全局 Application Context 持有者
 * Set from the Application's onCreate with init(); until then get() asks the framework for the
 * running Application.
 */
public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        // Stores the application context, never the context object passed in.
        sContext = context.getApplicationContext();
    }

    public static Context get() {
        // Before init, reflection asks ActivityThread.currentApplication for the running
        // application and caches it. If that fails, the stack trace is printed and null is
        // returned, and the lookup is retried on the next call.
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    sContext = (Context) app;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sContext;
    }
}
