// Stand-in for TUIKit's tuicore (com.tencent.qcloud.tuicore), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class TUICore {

    /**
     * Opens the activity of this app whose simple class name is activityName (looked up among the activities the
     * manifest declares), with param as its extras.
     */
    public static void startActivity(String activityName, Bundle param) {
        Context context = TUIConfig.getAppContext();
        if (context == null) {
            Log.e("TUICore", "startActivity before TUILogin.init: " + activityName);
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.endsWith("." + activityName)) {
                        Intent intent = new Intent();
                        intent.setClassName(context, activity.name);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (param != null) {
                            intent.putExtras(param);
                        }
                        context.startActivity(intent);
                        return;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TUICore", "startActivity", e);
        }
        Log.e("TUICore", "no activity named " + activityName);
    }
}
