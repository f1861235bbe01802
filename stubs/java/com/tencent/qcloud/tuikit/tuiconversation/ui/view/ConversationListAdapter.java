// Stand-in for TUIKit's tuiconversation (com.tencent.qcloud.tuikit.tuiconversation), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** Rows of title (+ unread count), last message and date. A long press marks its row as the clicked one. */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<ConversationInfo> data = new ArrayList<>();
    ConversationListLayout.OnItemClickListener onItemClickListener;
    ConversationListLayout.OnItemLongClickListener onItemLongClickListener;
    int topTextSize = 14;
    int bottomTextSize = 12;
    int dateTextSize = 12;
    int avatarRadius;
    boolean unreadDotDisabled;
    private boolean click;
    private int currentPosition = -1;

    public void setData(List<ConversationInfo> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<ConversationInfo> getData() {
        return data;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code from three text views with no avatar, unlike TUIKit's inflated
        // item, which shows an avatar image.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < 3; i++) {
            row.addView(new TextView(parent.getContext()));
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = data.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView top = (TextView) row.getChildAt(0);
        TextView bottom = (TextView) row.getChildAt(1);
        TextView date = (TextView) row.getChildAt(2);
        top.setTextSize(topTextSize);
        bottom.setTextSize(bottomTextSize);
        date.setTextSize(dateTextSize);
        // The unread count is appended to the title as "(n)". TUIKit shows it as a red badge by
        // the avatar.
        top.setText(!unreadDotDisabled && info.getUnRead() > 0 ? info.getTitle() + " (" + info.getUnRead() + ")" : info.getTitle());
        // Only the text element is shown. TUIKit builds a summary for each message type, such as
        // images or voice.
        bottom.setText(info.getLastMessage() == null ? "" : info.getLastMessage().getTextElem().getText());
        date.setText(info.getLastMessageTime() == 0 ? "" : DateFormat.format("yyyy-MM-dd HH:mm", info.getLastMessageTime() * 1000));
        row.setBackgroundColor(click && position == currentPosition ? Color.LTGRAY : Color.TRANSPARENT);
        row.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
        });
        row.setOnLongClickListener(v -> {
            click = true;
            currentPosition = holder.getAdapterPosition();
            notifyItemChanged(currentPosition);
            if (onItemLongClickListener != null) onItemLongClickListener.OnItemLongClick(v, currentPosition, info);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
