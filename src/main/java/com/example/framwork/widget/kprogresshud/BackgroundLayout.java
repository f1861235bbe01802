/*
 * Linear layout that paints itself with a plain rectangle GradientDrawable built from a stored
 * color and corner radius. Each setter stores its own value and then rebuilds the whole drawable
 * from both fields.
 */
package com.example.framwork.widget.kprogresshud;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.framwork.R;

import app.ui.util.DensityUtils;

public class BackgroundLayout extends LinearLayout {

    /**
     * Set by setColor, or to the default color by applyDefaultBackground. setCornerRadius redraws
     * with it.
     */
    public int color;
    /**
     * Radius in pixels, as converted by setCornerRadius; it stays 0 until then, so the default
     * background has square corners.
     */
    public float cornerRadius;

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultBackground();
    }

    public final void applyDefaultBackground() {
        int defaultColor = getContext().getResources().getColor(R.color.kprogresshud_default_color);
        this.color = defaultColor;
        updateBackground(defaultColor, cornerRadius);
    }

    public final void updateBackground(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(cornerRadius);
        // setBackground exists only from API 16 on, so older devices fall back to
        // setBackgroundDrawable with the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(gradientDrawable);
        } else {
            setBackgroundDrawable(gradientDrawable);
        }

    }

    public void setColor(int color) {
        this.color = color;
        updateBackground(color, cornerRadius);
    }


    /**
     * Takes dp but stores the pixel value from DensityUtils.dpToPx, which setColor later reuses
     * unchanged.
     */
    public void setCornerRadius(float cornerRadiusDp) {
        cornerRadius = DensityUtils.dpToPx(cornerRadiusDp, getContext());
        updateBackground(color, cornerRadius);
    }
}
