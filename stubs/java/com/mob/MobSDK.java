// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): sharing and WeChat/QQ sign-in behave as if the client app
// were not installed, unless a test's (or a run's) own call to ShareSDK.installClient installs one with an account: then
// sign-in completes with it.
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    /** Records whether the user accepted the privacy policy. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        // The callback is never called here, whereas MobSDK reports the outcome through it.
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
