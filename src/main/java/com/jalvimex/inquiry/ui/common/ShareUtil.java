/*
 * Maps a numeric type to a ShareSDK platform and shares a web page to it. The share only goes out
 * when that platform's client app is installed; otherwise a toast asks the user to install it.
 */
package com.jalvimex.inquiry.ui.common;

import android.app.Activity;
import android.text.TextUtils;

import app.ui.util.ToastUtil2;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享网页链接：type 1 微信好友，2 微信朋友圈，3 QQ 好友，4 QQ 空间（与 ShareDialog 的顺序一致）。
 * 对应客户端未安装时只提示。
 */
public class ShareUtil {

    public static void share(Activity activity, int type, String title, String text, String imageUrl, String url) {
        String name;
        switch (type) {
            case 1:
                name = Wechat.NAME;
                break;
            case 2:
                name = WechatMoments.NAME;
                break;
            case 3:
                name = QQ.NAME;
                break;
            case 4:
                name = QZone.NAME;
                break;
            default:
                // Any other type returns without a toast or a share.
                return;
        }
        Platform platform = ShareSDK.getPlatform(name);
        // A missing platform and an uninstalled client are handled alike; types 1 and 2 ask for
        // WeChat, while 3 and 4 ask for QQ.
        if (platform == null || !platform.isClientValid()) {
            ToastUtil2.showToast(activity, type <= 2 ? "请先安装微信" : "请先安装QQ");
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        // The same link is set as both title URL and page URL.
        params.setTitleUrl(url);
        params.setUrl(url);
        // The image is optional; an empty or null URL leaves it unset.
        if (!TextUtils.isEmpty(imageUrl)) {
            params.setImageUrl(imageUrl);
        }
        platform.share(params);
    }
}
