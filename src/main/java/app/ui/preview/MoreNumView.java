/*
 * Image view that can overlay a translucent mask and a centered "+N" label over its picture.
 * Setters store the value, push it into the shared TextPaint when it affects the text, and call
 * invalidate so onDraw repaints with it. While a finger is down, the drawable is darkened.
 */
package app.ui.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

public class MoreNumView extends AppCompatImageView {

    /**
     * The mask and label are drawn only when this is above zero.
     */
    public int moreNum = 0;
    /**
     * ARGB with alpha 0x88, so the mask is semi-transparent black.
     */
    public int maskColor = 0x88000000;
    public TextPaint textPaint;
    /**
     * Starts as 35 sp and is converted to pixels in the constructor.
     */
    public float textSize = 35;
    public int textColor = Color.WHITE;
    public String moreText = "";

    public MoreNumView(Context context) {
        this(context, null);
    }

    public MoreNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Drops the drawable when the view leaves the window, so this view no longer holds it.
     */
    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setImageDrawable(null);
    }

    @SuppressLint("ResourceAsColor") public MoreNumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The default size is converted from sp to pixels with the display metrics, so the label
        // follows the user's font scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getContext()
                .getResources()
                .getDisplayMetrics());
        textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getMoreNum() {
        return moreNum;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (moreNum > 0) {
            canvas.drawColor(maskColor);
            // Baseline that centers the text vertically: ascent is negative and descent positive.
            // For example, height 200, ascent -30 and descent 8 give 100 - (-22)/2 = 111.
            float centerY = getHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(moreText, getWidth() / 2, centerY, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility") @Override public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // Multiplying by gray darkens the image as pressed feedback; the filter is
                    // cleared on up or cancel.
                    drawable.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Drawable drawables = getDrawable();
                if (drawables != null) {
                    drawables.clearColorFilter();
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                break;
        }
        // The event still goes to super, so clicks and long clicks fire.
        return super.onTouchEvent(event);
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        // Builds the label text, so 3 gives "+3"; before the first call the label is empty.
        moreText = "+" + moreNum;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    /**
     * The value is applied as pixels directly, with no sp conversion like the constructor's
     * default.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }
}
