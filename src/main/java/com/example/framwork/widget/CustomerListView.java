package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Takes the full height of its items instead of scrolling, for use inside a scrolling parent.
 */
public class CustomerListView extends ListView {
    public CustomerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE >> 2 fits the size bits of a MeasureSpec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with the largest possible height so every item gets laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec,expandSpec);
    }
}
