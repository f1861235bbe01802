// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

/** A chat screen: title, messages, the app's reward button (hidden until shown) and the input. */
public class ChatView extends LinearLayout {
    private final TextView title;
    private final MessageRecyclerView messageLayout;
    private final TextView tvReward;
    private final InputLayout inputLayout;
    private ChatPresenter presenter;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        addView(title);
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tvReward = new TextView(context);
        tvReward.setText("打赏");
        tvReward.setVisibility(View.GONE);
        addView(tvReward);
        inputLayout = new InputLayout(context);
        addView(inputLayout);
        inputLayout.setOnSendListener(text -> {
            if (presenter != null) presenter.sendMessage(text);
        });
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setChatView(this);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        title.setText(chatInfo.getChatName());
        if (presenter != null) presenter.loadMessages();
    }

    public TextView getTitle() {
        return title;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public TextView getTvReward() {
        return tvReward;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }
}
