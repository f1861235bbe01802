// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

/** A group chat; its GroupInfo comes in the arguments under "chatInfo". */
public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private final GroupChatPresenter presenter = new GroupChatPresenter();
    private GroupInfo groupInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        groupInfo = getArguments() == null ? null : (GroupInfo) getArguments().getSerializable("chatInfo");
        if (groupInfo != null) {
            initView();
        }
        return baseView;
    }

    @Override
    public void initView() {
        super.initView();
        presenter.initListener();
        chatView.setPresenter(presenter);
        presenter.setGroupInfo(groupInfo);
        chatView.setChatInfo(groupInfo);
    }

    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }
}
