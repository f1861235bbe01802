// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): sharing and WeChat/QQ sign-in behave as if the client app
// were not installed, unless a test's (or a run's) own call to ShareSDK.installClient installs one with an account: then
// sign-in completes with it.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    /** The account the client app is signed in to; null while the client app is not installed (see ShareSDK.installClient). */
    Map<String, String> clientAccount;

    public abstract String getName();

    /** Whether the platform's client app is installed: not unless ShareSDK.installClient said so. */
    public boolean isClientValid() {
        return clientAccount != null;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.data.clear();
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** SSO through the client app or not: either way the answer is the client app's. */
    public void SSOSetting(boolean disable) {
    }

    /** Authorises and fetches the user: onComplete with the client app's account in the PlatformDb, or onError with no client app. */
    public void showUser(String account) {
        if (clientAccount == null) {
            clientMissing(ACTION_USER_INFOR);
            return;
        }
        db.data.putAll(clientAccount);
        PlatformActionListener l = listener;
        HashMap<String, Object> res = new HashMap<>(clientAccount);
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onComplete(this, ACTION_USER_INFOR, res));
        }
    }

    /** Shares through the client app: sharing is not stood in for, so this ends in onError whether or not a client is installed. */
    public void share(ShareParams params) {
        clientMissing(ACTION_SHARE);
    }

    private void clientMissing(int action) {
        PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    l.onError(this, action, new IllegalStateException(getName() + " client is not installed")));
        }
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String titleUrl;
        private String url;
        private String imageUrl;

        public void setShareType(int shareType) { this.shareType = shareType; }
        public void setTitle(String title) { this.title = title; }
        public void setText(String text) { this.text = text; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public void setUrl(String url) { this.url = url; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    }
}
