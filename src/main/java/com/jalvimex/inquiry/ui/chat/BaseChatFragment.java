/*
 * Base for chat fragments that keeps the fragment registered on the default EventBus while its
 * view exists, controlled by isUseEventBus.
 */
package com.jalvimex.inquiry.ui.chat;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseChatFragment extends TUIBaseChatFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isRegistered is checked first, so register is never called twice for this fragment.
        // onDestroyView mirrors this with unregister.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault() .register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registration is repeated here because onDestroyView unregisters, and a fragment whose
        // view is recreated without a new onCreate would otherwise stay off the bus.
        super.onViewCreated(view, savedInstanceState);
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault() .unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 是否使用event bus
     */
    public boolean isUseEventBus() {
        return true;
    }
}
