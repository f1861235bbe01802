/*
 * Converts pixels to scaled text units and tests collections for null or empty.
 */
package app.core.lib.ui.marquee;

import android.content.Context;

import java.util.Collection;

/**
 * 跑马灯工具
 */
public class MarqueeUtils {

    private MarqueeUtils() {
    }

    /**
     * Rounds half up: 44 px at scaledDensity 3 is 14.67 + 0.5, truncated to 15.
     */
    public static int pxToSp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
