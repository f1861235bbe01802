// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): WeChat/QQ sign-in and sharing behave as if the client app were not installed.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
