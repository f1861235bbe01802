// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): sharing and WeChat/QQ sign-in behave as if the client app
// were not installed, unless a test's (or a run's) own call to ShareSDK.installClient installs one with an account: then
// sign-in completes with it.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
