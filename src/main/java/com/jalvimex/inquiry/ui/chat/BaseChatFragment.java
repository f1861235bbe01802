package com.jalvimex.inquiry.ui.chat;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment;

import p.a.a.c;

public abstract class BaseChatFragment extends TUIBaseChatFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // j is checked first, so q is never called twice for this fragment. onDestroyView mirrors
        // this with s.
        if (isUseEventBus() && !c.c().j(this)) {
            c.c() .q(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (isUseEventBus() && c.c().j(this)) {
            c.c() .s(this);
        }
        super.onDestroyView();
    }

    /**
     * 是否使用event bus
     */
    public boolean isUseEventBus() {
        // Subclasses return false to skip both the q and s calls.
        return true;
    }
}
