/*
 * Reports whether a click falls within 1500 ms of the last accepted click; rejected clicks leave
 * that time unchanged.
 */
package com.jalvimex.inquiry.ui.Utils;

public class AppUtils {

    public static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;

    }

}
