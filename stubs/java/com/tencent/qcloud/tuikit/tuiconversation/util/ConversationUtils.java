// Stand-in for TUIKit's tuiconversation (com.tencent.qcloud.tuikit.tuiconversation), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation conversation : conversationList) {
            // Each conversation is wrapped, not copied, so rows read it live. TUIKit's converter
            // copies its fields instead.
            list.add(new ConversationInfo(conversation));
        }
        return list;
    }
}
