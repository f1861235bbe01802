// Stand-in for the AMap search SDK (com.amap.api.services): POI search (keywords, around a point, pages counted from 0 as the
// app counts them) over the local data file amap-pois.json (class path or assets), with no AMap server; the privacy calls
// record the user's answers.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    /** isContains: the privacy policy names AMap; isShow: it was shown to the user. */
    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Whether searches may run: the policy was shown and agreed to. */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }
}
