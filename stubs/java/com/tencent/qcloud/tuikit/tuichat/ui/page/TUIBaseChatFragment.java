// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(getContext());
        baseView = chatView;
        return baseView;
    }

    /** Subclasses hand the presenter and the chat info to chatView here. */
    public void initView() {
    }

    public abstract ChatInfo getChatInfo();

    public abstract ChatPresenter getPresenter();

    @Override
    public void onDestroyView() {
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
        super.onDestroyView();
    }
}
