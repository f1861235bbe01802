// Stand-in for DKVideoPlayer (com.dueeeke.videocontroller.StandardVideoController), not served here.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    /** Adds the title line over the top of the video. */
    public void addDefaultControlComponent(String title, boolean isLive) {
        // Only a title is added here and isLive is ignored; DKVideoPlayer also adds its prepare,
        // error and control views.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
