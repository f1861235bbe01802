// Stand-in for TUIKit's tuiconversation (com.tencent.qcloud.tuikit.tuiconversation), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;

import java.util.List;

/** Loads the logged-in user's conversations into a ConversationLayout and reloads them when they change. */
public class ConversationPresenter {
    private static final int MAX = 100;
    private ConversationLayout layout;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            // Any change reloads the whole first page and replaces every row. TUIKit merges the
            // changed conversations into its existing list.
            loadConversation();
        }
    };

    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    public void setLayout(ConversationLayout layout) {
        this.layout = layout;
    }

    public void loadConversation() {
        // Only the first 100 conversations are fetched, and this stub has no call to load the next
        // page.
        V2TIMManager.getConversationManager().getConversationList(0, MAX, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (layout != null) {
                    layout.getConversationList().getAdapter().setData(ConversationUtils.convertV2TIMConversationList(result.getConversationList()));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void deleteConversation(ConversationInfo conversationInfo) {
        V2TIMManager.getConversationManager().deleteConversation(conversationInfo.getConversation().getConversationID(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
