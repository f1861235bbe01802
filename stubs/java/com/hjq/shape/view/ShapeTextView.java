// Stand-in for ShapeView (com.hjq.shape.view.ShapeTextView), not served here: a plain TextView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * This stub ignores the shape attributes in attrs; ShapeView draws its background from them.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
