// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), part of a small in-process IM: see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    final String msgID;
    final String sender;
    final String receiver;
    final String groupID;
    final String nickName;
    final String faceUrl;
    final long timestamp;
    final V2TIMTextElem textElem;

    V2TIMMessage(String msgID, String sender, String receiver, String groupID, V2TIMUserFullInfo profile, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.receiver = receiver;
        this.groupID = groupID;
        this.nickName = profile.nickName;
        this.faceUrl = profile.faceUrl;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.textElem = new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** For a one-to-one message: the other party as seen by the logged-in user. */
    public String getUserID() {
        return groupID != null ? null : isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /**
     * Always text, as this stub only makes text messages; the SDK reports the message's own
     * element type.
     */
    public int getElemType() {
        return V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
