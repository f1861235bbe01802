/*
 * Builds a content TextView with a gray toggle below it and limits the content to COLLAPSED_LINES
 * only when the text needs more lines. setText measures the full text first, then updateState
 * applies the expanded and overflow flags to the toggle and line limit; the toggle click flips
 * expanded and reapplies them.
 */
package com.example.framwork.widget.expandabletextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的文字：超过 COLLAPSED_LINES 行时先收起，点“展开 / 收起”切换
 */
public class ExpandableTextView extends LinearLayout {
    public static final int COLLAPSED_LINES = 2;

    public TextView tvContent;
    public TextView tvToggle;
    public boolean expanded;
    public boolean overflow;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvToggle = new TextView(context);
        tvToggle.setGravity(Gravity.END);
        tvToggle.setTextColor(Color.GRAY);
        tvToggle.setVisibility(GONE);
        tvToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                updateState();
            }
        });
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(tvToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        expanded = false;
        // The limit is lifted before the text is set so the deferred line count sees all lines,
        // not the previous collapsed two.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvContent.setText(text);
        // Posted because the line count is only known once the new text has been laid out.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                overflow = tvContent.getLineCount() > COLLAPSED_LINES;
                updateState();
            }
        });
    }

    public void updateState() {
        tvToggle.setVisibility(overflow ? VISIBLE : GONE);
        tvToggle.setText(expanded ? "收起" : "展开");
        // Example: five lines, collapsed gives max 2 and 展开; after a click, no limit and 收起; two
        // lines or fewer hides the toggle with no limit.
        tvContent.setMaxLines(overflow && !expanded ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }
}
