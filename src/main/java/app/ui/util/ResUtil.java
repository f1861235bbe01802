/*
 * Resolves a ColorStateList from a styled attribute across API levels, and reads resources through
 * the application-wide context from AppContextHolder.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;

import lib.framework.base.AppContextHolder;

/**
 * 资源工具类
 */

public final class ResUtil {

    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the TypedArray resolves the color state list itself.
            return a.getColorStateList(index);
        } else {
            // Below API 23 the resource ID is resolved through AppCompatResources. The method
            // returns null when the attribute holds no resource reference.
            int resId = a.getResourceId(index, -1);
            if (resId != -1) {
                return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resId);
            }

            return null;
        }
    }

    public static int getDimensionPixelSize2(int dimenResId) {
        return getResources2().getDimensionPixelSize(dimenResId);
    }

    public static Resources getResources2() {
        // Uses the context from AppContextHolder, so these helpers need no Context argument.
        // getDimensionPixelSize2 returns pixels.
        return AppContextHolder.get().getResources();
    }

}
