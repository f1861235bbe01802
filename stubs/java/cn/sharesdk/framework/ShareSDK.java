// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): sharing and WeChat/QQ sign-in behave as if the client app
// were not installed, unless a test's (or a run's) own call to ShareSDK.installClient installs one with an account: then
// sign-in completes with it.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) platform = new Wechat();
            else if (WechatMoments.NAME.equals(name)) platform = new WechatMoments();
            else if (QQ.NAME.equals(name)) platform = new QQ();
            else if (QZone.NAME.equals(name)) platform = new QZone();
            else return null;
            platforms.put(name, platform);
        }
        return platform;
    }

    /**
     * For a test's or a run's own code only (nothing in the app calls it): the platform's client app counts as installed and
     * signed in to this account, so its sign-in completes with it.
     */
    public static void installClient(String name, String userId, String nickname, String avatarUrl) {
        Map<String, String> account = new HashMap<>();
        account.put("userID", userId);
        account.put("nickname", nickname);
        account.put("icon", avatarUrl);
        getPlatform(name).clientAccount = account;
    }
}
