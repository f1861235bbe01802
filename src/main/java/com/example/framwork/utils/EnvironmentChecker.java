/*
 * Reports whether any file from a fixed list of su and Superuser paths exists on the device.
 */
package com.example.framwork.utils;

import java.io.File;

/**
 * 运行环境安全检查
 * isUnsafe() is true when the device is rooted: an su binary or the Superuser app is present.
 */
public class EnvironmentChecker {

    private static final String[] ROOT_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/bin/failsafe/su", "/system/app/Superuser.apk"
    };

    private EnvironmentChecker() {
    }

    /**
     * 当前运行环境存在安全风险
     */
    public static boolean isUnsafe() {
        for (String path : ROOT_PATHS) {
            // Stops at the first path that exists. A location that cannot be checked reads as
            // absent, because exists returns false when it cannot tell.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
