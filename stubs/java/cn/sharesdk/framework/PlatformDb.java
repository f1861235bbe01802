// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): sharing and WeChat/QQ sign-in behave as if the client app
// were not installed, unless a test's (or a run's) own call to ShareSDK.installClient installs one with an account: then
// sign-in completes with it.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The authorised account of a platform; empty until an authorisation completes. */
public class PlatformDb {
    final Map<String, String> data = new HashMap<>();

    public String exportData() {
        return new JSONObject(data).toString();
    }

    public String getUserId() {
        return data.get("userID");
    }

    public String getUserName() {
        return data.get("nickname");
    }
}
