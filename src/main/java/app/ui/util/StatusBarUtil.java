/*
 * Colors the status bar and changes the color of its icons and text. From Lollipop the method sets
 * the window's status bar color directly. On KitKat it makes the status bar translucent and adds a
 * fake bar view, the size of the status bar, to the decor view. Reusable views are found by
 * STATUS_BAR_VIEW_ID and TRANSLUCENT_VIEW_ID, so repeated calls update an existing view instead of
 * adding another. setPaddingForStatusBar combines a transparent bar, a dark overlay and a one-time
 * top margin, so content can draw under the bar without being covered. The vendor dark-text
 * setters use reflection and swallow every exception.
 */
package app.ui.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.framwork.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 用于状态栏
 */
public class StatusBarUtil {
    public static final int STATUS_BAR_VIEW_ID = R.id.statusbarutil_fake_status_bar_view;
    public static final int TRANSLUCENT_VIEW_ID = R.id.statusbarutil_translucent_view;

    public static void applyTranslucentView(androidx.appcompat.app.AppCompatActivity activity, int color) {
        ViewGroup mContentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View translucentView = mContentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            // The color argument is used as the alpha of black. For example, 112 gives a black
            // overlay at about 44% opacity.
            translucentView.setBackgroundColor(Color.argb(color, 0, 0, 0));
        } else {
            mContentView.addView(createTranslucentView(activity, color));
        }
    }

    /**
     * 设置 状态栏的颜色
     *
     * @param color
     */
    public static void setStatusBarColor2(androidx.appcompat.app.AppCompatActivity baseActivity, int color) {
        // Uses a fixed alpha of 112, which darkens each color channel to about 56% of its value.
        setStatusBarColorAndAlpha(baseActivity, color, 112);
    }

    public static void setStatusBarColorAndAlpha(androidx.appcompat.app.AppCompatActivity baseActivity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            // FLAG_TRANSLUCENT_STATUS is cleared because a translucent bar would override the
            // color.
            baseActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //然后设置系统状态栏的颜色
            baseActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            baseActivity.getWindow().setStatusBarColor(calculateStatusBarColor(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //将状态栏设置透明
            baseActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) baseActivity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(calculateStatusBarColor(color, alpha));
            } else {
                decorView.addView(createStatusBarView(baseActivity, color, alpha));
            }
            // On KitKat the content children are made to fit the system windows, so they are laid
            // out below the fake bar instead of under it.
            setChildrenFitSystemWindows(baseActivity);
        }
    }

    /**
     * 让内容布局中的子 ViewGroup 适配系统窗口并裁剪内边距
     *
     * @param baseActivity
     */
    public static void setChildrenFitSystemWindows(androidx.appcompat.app.AppCompatActivity baseActivity) {
        // Despite the variable name, this is the content view, and only its direct ViewGroup
        // children are changed.
        ViewGroup decorView = (ViewGroup) baseActivity.findViewById(android.R.id.content);
        int childCount = decorView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = decorView.getChildAt(i);
            if (childView != null && childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    public static void setPaddingForStatusBar(androidx.appcompat.app.AppCompatActivity baseActivity, int color, View rootView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The order matters: the bar is made transparent so content can extend under it, the dark
        // overlay is placed on top, and the root view is then moved down by the status bar height.
        setTransparentStatusBar(baseActivity);
        applyTranslucentView(baseActivity, color);

        if (rootView != null) {
            // Tag -123 marks a root view whose margin has already been increased, so repeated
            // calls do not add the height twice.
            Object object = rootView.getTag(-123);
            if (object != null && (Boolean) object) {
                return;
            }
            // The root view's layout params must be MarginLayoutParams. For example, a top margin
            // of 0 with a 63 px status bar becomes 63.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            if (lp != null) {
                lp.setMargins(lp.leftMargin, lp.topMargin + StatusBarUtil.getStatusBarHeight(baseActivity), lp.rightMargin, lp.bottomMargin);
            }
            rootView.setTag(-123, true);
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param baseActivity
     */
    public static void setTransparentStatusBar(androidx.appcompat.app.AppCompatActivity baseActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 使用新方法填充色
            baseActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content draw behind the status bar, and LAYOUT_STABLE keeps
            // the insets reported to the layout stable.
            baseActivity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            baseActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }
    }

    public static View createStatusBarView(androidx.appcompat.app.AppCompatActivity context, int color, int alpha) {
        // 绘制一个和状态栏一样大小的矩形
        View statusBarView = new View(context);
        // The view is as wide as its parent and as tall as the status bar. It gets a fixed ID so
        // that setStatusBarColorAndAlpha can find and recolor it later.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(context));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(calculateStatusBarColor(color, alpha));
        statusBarView.setId(STATUS_BAR_VIEW_ID);
        return statusBarView;
    }

    public static View createTranslucentView(androidx.appcompat.app.AppCompatActivity context, int color) {
        // 绘制一个和状态栏一样大小的矩形
        View statusBarView = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(context));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(color, 0, 0, 0));
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        return statusBarView;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension by name.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 已知系统版本，判断为6.0及以上的设置方式
     *
     * @param activity activity
     * @param darkText darkText
     */
    public static void setStatusBarLightMode(Activity activity, boolean darkText) {
        View decor = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces every previous flag. The platform honors
        // LIGHT_STATUS_BAR, which requests dark icons, from API 23.
        if (darkText) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 计算状态栏颜色
     *
     * @param color color值
     * @param alpha alpha值
     * @return 最终的状态栏颜色
     */
    public static int calculateStatusBarColor(int color, int alpha) {
        // An alpha of 0 returns the color unchanged, including its own alpha byte.
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded, and the result is always fully
        // opaque. For example, with alpha 112 the scale is about 0.5608, so a red value of 255
        // becomes 143 and a green value of 51 becomes 29.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 设置小米状态栏字体颜色是黑色还是白色，这样在状态栏是白色的时候，状态栏的字体就是黑色的。
     *
     * @param dark 是否将字体变成黑色
     */
    public static void setMiuiStatusBarDarkMode(androidx.appcompat.app.AppCompatActivity baseActivity, boolean dark) {
        Class<? extends Window> clazz = baseActivity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The flag value is read from the static field of MiuiWindowManager$LayoutParams.
            // setExtraFlags takes a value and a mask, so passing 0 with the same mask clears the
            // bit.
            int darkModeFlag = field.getInt(layoutParams);

            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(baseActivity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
        }
    }


    /**
     * 设置魅族手机状态栏字体的颜色是深色还是浅色的。
     *
     * @param baseActivity baseActivity
     * @param dark         dark
     */
    public static void setMeizuStatusBarDarkMode(androidx.appcompat.app.AppCompatActivity baseActivity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = baseActivity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField
                    ("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit comes from a static field and is then set or cleared in the window
            // attributes' meizuFlags instance field. setAttributes applies the changed copy to the
            // window.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            baseActivity.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }

    @TargetApi(23)
    public static void setDarkStatusBarText(androidx.appcompat.app.AppCompatActivity baseActivity) {
        //设置状态栏字体为暗色(miui)
        setMiuiStatusBarDarkMode(baseActivity, true);
        //设置状态栏字体为暗色(flyme)
        setMeizuStatusBarDarkMode(baseActivity, true);

        //设置状态栏字体为暗色(android 6.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces all other system UI flags, including the LAYOUT_STABLE flag set by
            // setTransparentStatusBar.
            baseActivity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }
}
