/*
 * Sizes a ViewPager to its tallest attached page instead of the height its parent offers.
 */
package com.jalvimex.inquiry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随内容变化的 ViewPager（放在滚动布局里用）：高度取已加载页面中最高的一页，换页后 requestLayout 重新测量
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Each attached child is measured with the pager's width and an unbounded height, and the
        // largest result is kept; children 300 and 520 px tall give exactly 520.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children, or all of them zero height, the incoming spec is kept unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // super then measures and lays out the pages against the chosen height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
