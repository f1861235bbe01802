/*
 * Places one compound drawable, loaded from a resource, on the left, top or right of a TextView.
 * Each call clears the other three sides, because those slots are passed as null.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 给 TextView 设置四周图标
 */
public class TextDrawableUtil {

    private TextDrawableUtil() {
    }

    private static Drawable load(Context context, int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
            // size is applied here. A null from getDrawable is passed through and leaves that side
            // empty.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * 左侧图标
     */
    public static void setDrawable(Context context, TextView textView, int res) {
        textView.setCompoundDrawables(load(context, res), null, null, null);
    }

    /**
     * 左侧图标
     */
    public static void setTextDrawable(Context context, TextView textView, int res) {
        setDrawable(context, textView, res);
    }

    public static void setDrawableRight(Context context, TextView textView, int res) {
        textView.setCompoundDrawables(null, null, load(context, res), null);
    }

    public static void setDrawableTop(Context context, TextView textView, int res) {
        textView.setCompoundDrawables(null, load(context, res), null, null);
    }
}
