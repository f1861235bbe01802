/*
 * Chat screen for group conversations: initChat wraps the given ChatInfo in a GroupFragment with a
 * new GroupChatPresenter and places it in R.id.empty_view. It also closes itself when a
 * "MESSAGE_STOP_CHAT" string event arrives.
 */
package com.jalvimex.inquiry.ui.chat;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.jalvimex.inquiry.R;

import androidx.fragment.app.FragmentTransaction;

import app.ui.util.EmptyUtils;

import org.greenrobot.eventbus.Subscribe;

public class GroupActivity extends BaseChatActivity {

    public static final String TAG = GroupActivity.class.getSimpleName();

    public GroupFragment chatFragment;

    public GroupChatPresenter presenter;

    /**
     * Only the exact text MESSAGE_STOP_CHAT acts, showing a toast and finishing; empty and other
     * strings are ignored.
     */
    @Subscribe
    public void ChatEvent(String eventMsg) {
        if (EmptyUtils.isNotEmpty(eventMsg)) {
            switch (eventMsg) {
                case "MESSAGE_STOP_CHAT":
                    ToastUtil.toastShortMessage("结束问答");
                    finish();
                    break;
            }
        }
    }

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        // A non-group type is only logged and toasted, and the method continues to the GroupInfo
        // cast below.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init group chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init group chat failed.");
        }
        GroupInfo info = (GroupInfo) chatInfo;
        chatFragment = new GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", info);
        chatFragment.setArguments(bundle);
        // The presenter starts its listeners before the fragment receives it.
        presenter = new GroupChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.empty_view, chatFragment);
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state.
        transaction.commitAllowingStateLoss();
    }
}
