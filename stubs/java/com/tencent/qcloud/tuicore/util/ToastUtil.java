// Stand-in for TUIKit's tuicore (com.tencent.qcloud.tuicore), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        if (TUIConfig.getAppContext() == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(TUIConfig.getAppContext(), message, Toast.LENGTH_SHORT).show());
    }
}
