/*
 * One shared record of foreground state: onResume sets the flag, and onPause clears it and
 * remembers the activity. That reference is kept until the next onPause replaces it.
 */
package com.jalvimex.inquiry.ui.Utils;

import android.app.Activity;

/**
 * 记录标题页是否在前台，以及最后一个离开前台的页面（BaseTitleActivity 的 onResume / onPause 调用）
 */
public class AtyModule {
    public static AtyModule instance;
    public boolean foreground;
    public Activity lastPaused;

    public static synchronized AtyModule getinstance() {
        if (instance == null) {
            instance = new AtyModule();
        }
        return instance;
    }

    public void onResume() {
        foreground = true;
    }

    public void onPause(Activity activity) {
        foreground = false;
        lastPaused = activity;
    }
}
