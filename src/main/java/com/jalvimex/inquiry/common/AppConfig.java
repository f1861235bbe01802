/*
 * Points BaseConfig's SERVICE_PATH at the online server; SERVER_TYPE is a constant equal to
 * SERVER_TYPE_OLINE, so the branch always runs when initServerSpServices is called.
 */
package com.jalvimex.inquiry.common;

import com.example.framwork.app.BaseConfig;

public class AppConfig extends BaseConfig {
    public static final int SERVER_TYPE_OLINE = 2;
    public static final int SERVER_TYPE = SERVER_TYPE_OLINE;

    public static void initServerSpServices(){
        if (SERVER_TYPE == SERVER_TYPE_OLINE) {
            SERVICE_PATH =  "http://203.0.113.10:18035/stage-api/";
        }
    }
}
