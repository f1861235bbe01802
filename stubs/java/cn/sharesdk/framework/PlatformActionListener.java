// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): WeChat/QQ sign-in and sharing behave as if the client app were not installed.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
