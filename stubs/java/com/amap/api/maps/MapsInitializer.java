// Stand-in for the AMap map SDK's MapsInitializer (com.amap.api.maps): only the privacy calls, which the map, search and
// location stand-ins share (they record the answers in ServiceSettings).
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.services.core.ServiceSettings;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        ServiceSettings.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        ServiceSettings.updatePrivacyAgree(context, isAgree);
    }
}
