/*
 * Wraps the Tencent IM SDK behind a lazily created singleton. sdkInit starts the SDK with a fixed
 * numeric argument and no config, then stores the result through SpUtils. requestData logs in with
 * a UserInfo's imId and userSig. After login succeeds, it puts the nickname and avatar into
 * TUIConfig and sends them to the SDK through setSelfProfile. setSelfProfile turns the SDK's
 * success and error callbacks into one ActionCallback.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.common.ImProFileCallback;

import app.ui.util.EmptyUtils;

public class SDKHelper {
    //单例模式
    public static SDKHelper instance;
    /**
     * synchronized, so two threads making the first call at once still create only one instance.
     */
    public static synchronized SDKHelper getInstance() {
        if (instance == null) {
            instance = new SDKHelper();
        }
        return instance;
    }

    //登录IM并同步个人资料
    private void requestData(UserInfo userInfo) {
        // Returns early when EmptyUtils.isEmpty is true for userInfo or its token, or when TUILogin already has
        // a logged-in user, so repeated calls never log in twice. Login itself uses imId and
        // userSig; the token is only checked.
        if (EmptyUtils.isEmpty(userInfo))return;
        if (EmptyUtils.isEmpty(userInfo.user_token))return;
        if(TUILogin.isUserLogined())return;
        // Login is asynchronous, and the profile work is nested in onSuccess so it runs only after
        // login completes.
        TUILogin.login(userInfo.imId, userInfo.userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
                selfInfo.setFaceUrl(userInfo.avatar);
                selfInfo.setNickname(userInfo.nickName);
                // TUIConfig gets the local copy at once, then setSelfProfile sends the same
                // nickname and avatar to the SDK.
                TUIConfig.setSelfInfo(selfInfo);
                setSelfProfile(userInfo.nickName, userInfo.avatar, new ImProFileCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {

                    }
                });
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    public void sdkInit(Context context) {
        // The boolean from initSDK is saved as it stands, including false.
        boolean success = V2TIMManager.getInstance().initSDK(context, 1400710529, null);
        SpUtils.saveSDKInitState(success);
    }

    public void setSelfProfile(String nickName, String faceUrl, ImProFileCallback.ActionCallback callback) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(nickName);
        v2TIMUserFullInfo.setFaceUrl(faceUrl);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    // Success always arrives as code 0 with a fixed message, while errors carry
                    // the SDK's own code and description, so a caller can test code == 0.
                    callback.onCallback(0,"set profile success.");
                }
            }
        });
    }
}
