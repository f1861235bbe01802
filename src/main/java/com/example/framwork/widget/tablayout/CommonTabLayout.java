/*
 * Builds one equal-width child per entry, each a vertical icon over a title, and marks the tab at
 * currentTab as selected. setTabData rebuilds all children from a copy of the list, and
 * updateTabSelection walks children and entries by the same index, so the two must stay in step
 * and no other views may be added to this layout.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import lib.frame.core.widget.tab.listener.CustomTabEntity;
import lib.frame.core.widget.tab.listener.OnTabSelectListener;

/**
 * 底部 Tab 栏：每个 Tab 为图标 + 标题，选中项用选中图标和深色文字。
 * 点击未选中的 Tab 切换并回调 onTabSelect，点击当前 Tab 回调 onTabReselect；setCurrentTab 只切换显示。
 */
public class CommonTabLayout extends LinearLayout {
    public static final int TEXT_SELECT_COLOR = Color.parseColor("#333333");
    public static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Index of the highlighted tab; starts at 0 and is kept across setTabData, so a value past the
     * new list's end highlights nothing.
     */
    public int currentTab;
    public OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        // The list is copied, so later changes to the caller's list do not affect the tabs until
        // setTabData is called again.
        tabEntities.addAll(tabEntitys);
        removeAllViews();
        // 24dp converted to pixels; on a display with density 3.0 that is 72.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        for (int i = 0; i < tabEntities.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setText(tabEntities.get(i).getTabTitle());
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public void updateTabSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            // These casts and the child indexes 0 and 1 rely on the structure built in setTabData.
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            tab.setSelected(selected);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
