/*
 * Shows short or custom-length toasts, and every overload ends in the three-argument showToast.
 */
package app.ui.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具
 */
public class ToastUtil2 {

    private ToastUtil2() {
    }

    public static void show(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int duration) {
        // The application context keeps the toast from holding on to a caller such as an Activity.
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
