// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): sharing and WeChat/QQ sign-in behave as if the client app
// were not installed, unless a test's (or a run's) own call to ShareSDK.installClient installs one with an account: then
// sign-in completes with it.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
