// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob; not served): WeChat/QQ sign-in and sharing behave as if the client app were not installed.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** Whether the platform's client app is installed: it is not. */
    public boolean isClientValid() {
        return false;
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

    /** SSO through the client app or not: with no client either way ends the same. */
    public void SSOSetting(boolean disable) {
    }

    /** Authorises and fetches the user: with no client app installed this ends in onError. */
    public void showUser(String account) {
        clientMissing(ACTION_USER_INFOR);
    }

    /** Shares through the client app: with none installed this ends in onError. */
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
