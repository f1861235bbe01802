// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), part of a small in-process IM: see V2TIMManager.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final int type;
    /** The other user for a one-to-one conversation, else the group id. */
    final String peer;
    V2TIMMessage lastMessage;
    int unreadCount;

    V2TIMConversation(int type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getConversationID() {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + peer;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peer : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peer : null;
    }

    /**
     * For a group this gives the group ID, and getFaceUrl gives null, where the SDK gives the
     * group's name and face.
     */
    public String getShowName() {
        String nick = type == V2TIM_C2C ? V2TIMManager.getInstance().profile(peer).nickName : null;
        return TextUtils.isEmpty(nick) ? peer : nick;
    }

    public String getFaceUrl() {
        return type == V2TIM_C2C ? V2TIMManager.getInstance().profile(peer).faceUrl : null;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
