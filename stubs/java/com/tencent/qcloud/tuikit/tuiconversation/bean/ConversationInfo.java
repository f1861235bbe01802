// Stand-in for TUIKit's tuiconversation (com.tencent.qcloud.tuikit.tuiconversation), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/** One row of the conversation list, read from a V2TIMConversation. */
public class ConversationInfo {
    private final V2TIMConversation conversation;
    /**
     * Nothing in this stub sets draft or top, and the group-at list stays empty. TUIKit's
     * converter fills all three from the conversation.
     */
    private DraftInfo draft;
    private boolean top;
    private String groupType;
    private final List<Object> groupAtInfoList = new ArrayList<>();

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /** The other user's id or the group id. */
    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    public String getShowName() {
        return conversation.getShowName();
    }

    public String getIconPath() {
        return conversation.getFaceUrl();
    }

    public V2TIMMessage getLastMessage() {
        return conversation.getLastMessage();
    }

    /** Seconds. */
    public long getLastMessageTime() {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getTimestamp();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    public boolean isTop() {
        return top;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public String getGroupType() {
        return groupType;
    }

    public List<Object> getGroupAtInfoList() {
        return groupAtInfoList;
    }
}
