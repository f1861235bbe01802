// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {
    private final V2TIMMessage v2TIMMessage;

    public TUIMessageBean(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /** The element type, e.g. V2TIMMessage.V2TIM_ELEM_TYPE_TEXT. */
    public int getMsgType() {
        return v2TIMMessage.getElemType();
    }
}
