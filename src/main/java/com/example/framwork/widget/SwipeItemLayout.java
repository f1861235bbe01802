/*
 * Places the children side by side with the menu beyond the right edge and reveals it with
 * scrollTo on the layout itself, so no child moves during a swipe. The listener keeps per-gesture
 * state (down point, starting scroll, dragging flag, touched item) plus the single open item,
 * which survives between gestures so a touch elsewhere can close it first.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的列表项：第一个子 View 是内容（占满宽度），其后的子 View 是右侧菜单。
 * 由 RecyclerView 上的 OnSwipeItemTouchListener 处理横向拖动，松手时超过菜单一半宽度即打开，否则关闭。
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Content gets exactly the parent's width; each menu view is measured with unlimited
            // width and its own layout width, so an 80dp button stays 80dp.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            // Height is the tallest child, then fitted to the parent's height spec by resolveSize.
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is stretched to the layout's full height; lefts run 0, width, width plus
            // the first menu width and so on, so menus start just past the visible area.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * 右侧菜单总宽度
     */
    public int getMenuWidth() {
        int width = 0;
        // Starts at 1 to skip the content view; uses measured widths, so it is 0 before the first
        // measure pass.
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * 加到 RecyclerView 上，让其中的 SwipeItemLayout 可以左滑
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Distance in pixels a finger must move before a move counts as a drag, taken from the
         * system setting.
         */
        public int touchSlop;
        public float downX;
        public float downY;
        public int downScrollX;
        public boolean dragging;
        public SwipeItemLayout touchItem;
        public SwipeItemLayout openItem;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // findChildViewUnder returns the RecyclerView's direct child, so swiping works
                    // only when the item root itself is a SwipeItemLayout.
                    touchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A down outside the open item closes it and intercepts the whole gesture, so
                    // that tap does not also reach an item; with dragging false the later release
                    // only closes the touched item, which is already closed.
                    if (openItem != null && openItem != touchItem) {
                        openItem.close();
                        openItem = null;
                        return true;
                    }
                    // Remembering the starting offset lets a drag on an already open item continue
                    // from where it is.
                    downScrollX = touchItem == null ? 0 : touchItem.getScrollX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // Interception starts only for a mostly horizontal move past the slop, leaving
                    // vertical moves to the list's own scrolling.
                    if (touchItem != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Stops containers above the RecyclerView from taking over the gesture
                        // mid-drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (touchItem == null) {
                return;
            }
            int menuWidth = touchItem.getMenuWidth();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        // Moving left (negative dx) increases scrollX. Example: menu 180, item
                        // open at 180, finger moves right 50, so scrollX is 130; the clamp keeps
                        // it within 0..180.
                        int scrollX = (int) (downScrollX - (e.getX() - downX));
                        touchItem.scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Integer half of the menu width: with 180 the cut is 90, so releasing at 130
                    // opens fully and at 80 closes. A CANCEL is treated like a release.
                    if (dragging && touchItem.getScrollX() > menuWidth / 2) {
                        touchItem.open();
                        openItem = touchItem;
                    } else {
                        touchItem.close();
                        // Clears openItem only when the item that closed is the remembered one.
                        if (openItem == touchItem) {
                            openItem = null;
                        }
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
