/*
 * Saves and reads the user-info string under the key "USERINFO" in BaseSP's shared file, using
 * AppContextHolder's context; reads return "" when the value is absent.
 */
package com.jalvimex.inquiry.sp;

import lib.framework.base.AppContextHolder;

public class SpUserInfo extends BaseSP {
    public interface SPKey {
        public static String USERINFO = "USERINFO";
    }

    public static void saveUserInfo(String userInfo) {
        saveString(AppContextHolder.get(), SPKey.USERINFO, userInfo);
    }

    public static String getUserInfo() {
        return getString(AppContextHolder.get(), SPKey.USERINFO, "");
    }

}
