// Stand-in for TUIKit's tuiconversation (com.tencent.qcloud.tuikit.tuiconversation), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationListAdapter());
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        getAdapter().onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        getAdapter().onItemLongClickListener = listener;
    }

    /** Text sizes in sp. */
    public void setItemTopTextSize(int size) {
        getAdapter().topTextSize = size;
    }

    public void setItemBottomTextSize(int size) {
        getAdapter().bottomTextSize = size;
    }

    public void setItemDateTextSize(int size) {
        getAdapter().dateTextSize = size;
    }

    /** Rows show no avatar image here; the radius is kept for them. */
    public void setItemAvatarRadius(int radius) {
        getAdapter().avatarRadius = radius;
    }

    /**
     * Disabling drops the "(n)" suffix from the title here, because rows have no separate unread
     * badge as they do in TUIKit.
     */
    public void disableItemUnreadDot(boolean disable) {
        getAdapter().unreadDotDisabled = disable;
    }
}
