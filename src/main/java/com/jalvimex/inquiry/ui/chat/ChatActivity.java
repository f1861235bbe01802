/*
 * Single-chat screen: each call to initChat creates a new chat fragment carrying the ChatInfo and
 * puts it into the layout's empty_view container.
 */
package com.jalvimex.inquiry.ui.chat;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalvimex.inquiry.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

/**
 * 单聊页面（Goto.goToChat、TUICore "ChatActivity"）
 */
public class ChatActivity extends BaseChatActivity {

    public TUIC2CChatFragment chatFragment;

    @Override
    public void initChat(ChatInfo chatInfo) {
        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        // The fragment reads its conversation from the "chatInfo" argument.
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, so a second call from onNewIntent swaps the conversation instead of
        // stacking fragments.
        transaction.replace(R.id.empty_view, chatFragment);
        // This can run from onNewIntent after the state has been saved; a plain commit would throw
        // there.
        transaction.commitAllowingStateLoss();
    }
}
