/*
 * Title bar built in code, with a back icon on the left that finishes the host Activity, a
 * single-line title in the center and a text slot on the right. All three views are public fields,
 * so callers can also style them directly. The setters only set an image, text or color.
 */
package com.example.framwork.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 页面默认标题栏（LifeActivity.isLoadDefaultTitleBar() 为 true 时加在内容上方）：
 * 左侧返回图标（点击关闭页面）、中间标题、右侧文字。
 */
public class ActionBarView extends RelativeLayout {
    public ImageView left_img;
    public TextView center_txt;
    public TextView right_txt;

    public ActionBarView(final Context context) {
        super(context);
        // 48dp converted to pixels. The back icon is a square with this side, and the right text
        // uses this height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // A quarter of the bar height: at density 3, 48dp is 144 pixels and the padding is 36.
        int padding = height / 4;
        setMinimumHeight(height);

        left_img = new ImageView(context);
        left_img.setPadding(padding, padding, padding, padding);
        left_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can be finished, and any other context makes the click
                // do nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left_img, leftParams);

        center_txt = new TextView(context);
        center_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        center_txt.setTextColor(Color.BLACK);
        center_txt.setSingleLine(true);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centered in the whole bar, not in the space between the side views.
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center_txt, centerParams);

        right_txt = new TextView(context);
        right_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Gravity centers the text vertically inside its fixed bar-height box.
        right_txt.setGravity(Gravity.CENTER);
        right_txt.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right_txt, rightParams);
    }

    public void setLeftRes(int resId) {
        // No image is set at construction, so the back icon stays empty until this is called.
        left_img.setImageResource(resId);
    }

    public void setCenterText(String text) {
        center_txt.setText(text);
    }

    public void setRightText(String text) {
        right_txt.setText(text);
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public void setRightTextColor(int colorRes) {
        // Expects a color resource id, not an ARGB value, because the argument is looked up as a
        // resource.
        right_txt.setTextColor(getResources().getColor(colorRes));
    }

    public TextView getCenter_txt() {
        return center_txt;
    }

    public TextView getRightTxt() {
        return right_txt;
    }
}
