// Stand-in for TUIKit's tuicore (com.tencent.qcloud.tuicore), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
