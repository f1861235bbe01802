// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** The message list of a chat: one text row per message, own messages on the right. */
public class MessageRecyclerView extends RecyclerView {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = -1;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                int padding = (int) (8 * getResources().getDisplayMetrics().density);
                view.setPadding(padding, padding, padding, padding);
                return new ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Every row is bound as plain text; TUIKit instead picks a view holder per message
                // type, such as image, voice or custom messages.
                TUIMessageBean bean = messages.get(position);
                V2TIMMessage msg = bean.getV2TIMMessage();
                TextView view = (TextView) holder.itemView;
                String name = msg.getNickName() == null || msg.getNickName().isEmpty() ? msg.getSender() : msg.getNickName();
                view.setText(name + ": " + msg.getTextElem().getText());
                view.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
                view.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
                view.setOnLongClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), bean);
                    }
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(Math.max(messages.size() - 1, 0));
    }

    public void addMessage(TUIMessageBean bean) {
        messages.add(bean);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        getAdapter().notifyDataSetChanged();
    }

    /** The message's menu: copy its text. */
    public void showItemPopMenu(int index, TUIMessageBean messageBean, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Copy is the only entry here; TUIKit's long-press menu also offers actions such as delete
        // and recall.
        menu.getMenu().add("复制").setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", messageBean.getV2TIMMessage().getTextElem().getText()));
            return true;
        });
        menu.setOnDismissListener(m -> setSelectedPosition(-1));
        menu.show();
    }
}
