/*
 * Builds a rounded GradientDrawable background from RoundButton style attributes. create reads the
 * fill color, border width and color, radius mode and corner radii, then applies them through
 * setFillColor, setBorder and setRadiusAdjustBounds. On Lollipop and later, the ColorStateLists go
 * straight to GradientDrawable. On earlier versions they are kept in solidColors and strokeColors,
 * and onStateChange resolves them to plain colors for each new state. When adjustRadius is set,
 * onBoundsChange replaces any corner radius with half the shorter side.
 */
package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import com.example.framwork.R;

import app.ui.util.ResUtil;

/**
 * 设置图片圆角背景
 */
public class RoundDrawable extends GradientDrawable {
    /**
     * Set only on the pre-Lollipop path; when non-null, onStateChange re-resolves the stroke
     * color, and isStateful reports true if the list is stateful.
     */
    public ColorStateList strokeColors;
    /**
     * Set only on the pre-Lollipop path; when non-null, onStateChange reapplies the fill color for
     * every new state.
     */
    public ColorStateList solidColors;
    /**
     * When true, onBoundsChange overrides the corner radius; create always overwrites this default
     * with the attribute value, whose own default is false.
     */
    public boolean adjustRadius = true;
    /**
     * Kept so onStateChange can reapply the stroke at the same width when only its color changes.
     */
    public int strokeWidth = 0;

    /**
     * Falls back to the default_rb_border_width and default_rb_radius dimension resources when
     * those attributes are absent.
     */
    public static RoundDrawable create(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundButton);
        int radius;
        int borderWidth;
        ColorStateList fillColor;
        ColorStateList borderColor;
        boolean adjustRadius;
        fillColor = ResUtil.getColorStateList(context, typedArray, R.styleable.RoundButton_rb_backgroundColor);
        borderColor = ResUtil.getColorStateList(context, typedArray, R.styleable.RoundButton_rb_borderColor);
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.RoundButton_rb_borderWidth, ResUtil.getDimensionPixelSize2(R.dimen.default_rb_border_width));
        adjustRadius = typedArray.getBoolean(R.styleable.RoundButton_rb_isRadiusAdjustBounds, false);
        radius = typedArray.getDimensionPixelSize(R.styleable.RoundButton_rb_radius, ResUtil.getDimensionPixelSize2(R.dimen.default_rb_radius));
        int topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusTopLeft, 0);
        int topRightRadius = typedArray.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusTopRight, 0);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusBottomLeft, 0);
        int bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusBottomRight, 0);
        // Recycled only after every value is read; the TypedArray must not be used after this.
        typedArray.recycle();
        RoundDrawable roundButtonDrawable = new RoundDrawable();
        roundButtonDrawable.setFillColor(fillColor);
        roundButtonDrawable.setBorder(borderWidth, borderColor);
        roundButtonDrawable.setRadiusAdjustBounds(adjustRadius);
        // Per-corner radii win if any one is positive; for example, all four at 0 uses the single
        // radius, while topLeft=8 with the rest at 0 rounds only the top-left corner.
        if (topLeftRadius <= 0 && topRightRadius <= 0 && bottomLeftRadius <= 0 && bottomRightRadius <= 0) {
            roundButtonDrawable.setCornerRadius(radius);
        } else {
            // GradientDrawable takes x/y pairs clockwise from top-left (top-left, top-right,
            // bottom-right, bottom-left), so each value is doubled for circular corners.
            float[] radiusArray = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            roundButtonDrawable.setCornerRadii(radiusArray);
        }
        return roundButtonDrawable;
    }

    /**
     * @return 检查当前版本是android 5.0及以上
     */
    public final boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setFillColor(ColorStateList colors) {
        // GradientDrawable tracks state lists itself here, so solidColors stays null and
        // onStateChange adds nothing for the fill.
        if (isLollipopOrLater()) {
            super.setColor(colors);
        } else {
            this.solidColors = colors;
            // Resolved against the current state now, with a null list giving transparent; later
            // state changes go through onStateChange.
            int color = colors != null ? colors.getColorForState(getState(), 0) : Color.TRANSPARENT;
            this.setColor(color);
        }
    }

    /**
     * 是否需要调整圆角的，默认为true
     */
    public void setRadiusAdjustBounds(boolean adjustBounds) {
        this.adjustRadius = adjustBounds;
    }

    public void setBorder(int strokeWidth, ColorStateList strokeColors) {
        if (isLollipopOrLater()) {
            super.setStroke(strokeWidth, strokeColors);
        } else {
            this.strokeWidth = strokeWidth;
            this.strokeColors = strokeColors;
            // Same resolution as the fill: the current state now, transparent for null, and
            // onStateChange afterwards.
            int color = strokeColors != null ? strokeColors.getColorForState(getState(), 0) : Color.TRANSPARENT;
            this.setStroke(strokeWidth, color);
        }
    }

    public boolean isStateful() {
        // Must report stateful for the kept lists, or the owning view would not forward the state
        // changes that onStateChange depends on.
        return this.solidColors != null && this.solidColors.isStateful() || this.strokeColors != null && this.strokeColors.isStateful() || super.isStateful();
    }

    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (this.adjustRadius) {
            // For example, 200x80 bounds give a radius of 40, so the short ends are fully round;
            // this overrides the radii that create set.
            this.setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2.0F);
        }
    }

    public boolean onStateChange(int[] state) {
        boolean changed = super.onStateChange(state);
        if (this.solidColors != null) {
            int color = this.solidColors.getColorForState(state, 0);
            this.setColor(color);
            // Forced true so the drawable is redrawn with the color just reapplied.
            changed = true;
        }

        if (this.strokeColors != null) {
            int color = this.strokeColors.getColorForState(state, 0);
            this.setStroke(this.strokeWidth, color);
            changed = true;
        }

        return changed;
    }
}
