// Stand-in for SimpleRatingBar (com.willy.ratingbar.ScaleRatingBar), not served here.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This class adds nothing here. The library's ScaleRatingBar animates its stars by scaling them.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
