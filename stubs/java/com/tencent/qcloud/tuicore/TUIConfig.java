// Stand-in for TUIKit's tuicore (com.tencent.qcloud.tuicore), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class TUIConfig {
    private static Context appContext;
    private static V2TIMUserFullInfo selfInfo;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static V2TIMUserFullInfo getSelfInfo() {
        return selfInfo;
    }

    /** Keeps the logged-in user's nickname and face for the chat views (no server call). */
    public static void setSelfInfo(V2TIMUserFullInfo info) {
        selfInfo = info;
    }
}
