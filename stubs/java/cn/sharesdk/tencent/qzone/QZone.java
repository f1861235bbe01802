// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): WeChat/QQ sign-in and sharing behave as if the client app were not installed.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
