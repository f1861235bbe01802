package com.jalvimex.inquiry.ui.lore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

import cn.hutool.core.util.NumberUtil;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * 会话列表适配器
 */
public class ChatAdapter extends BaseAdapter<ConversationInfo> {


    public OnContentClickListener onContentClickListener;
    public OnDelClickListener onDelClickListener;


    public ChatAdapter() {
        super(R.layout.item_rlv_chat);
    }

    /**
     * Runs on every bind. A recycled row gets fresh click listeners, which replace those from its
     * previous item.
     */
    @Override
    public void convert(BaseViewHolder helper, ConversationInfo item) {
        String logMessage = "convert: " + item.toString();
        CircleImageView ivPortrait = helper.getView(R.id.iv_message);
        // The unread tag is hidden exactly when the unread count is 0.
        helper.setGone(R.id.tv_tag, !(item.getUnRead() != 0));
        if (EmptyUtils.isNotEmpty(item.getConversation())){
            com.bumptech.glide.Glide.with(getContext()).load(item.getConversation().getFaceUrl()).into(ivPortrait);
        }

        helper.setText(R.id.tv_title, EmptyUtils.isEmpty(item.getShowName())?"":item.getShowName());
        if (EmptyUtils.isNotEmpty(item.getLastMessage()) && EmptyUtils.isNotEmpty(item.getLastMessage().getTextElem())){
            helper.setText(R.id.tv_content, EmptyUtils.isEmpty(item.getLastMessage().getTextElem().getText())?"":item.getLastMessage().getTextElem().getText());
        } else {
            helper.setText(R.id.tv_content, "");
        }

        // 会话时间为秒，乘以1000转为毫秒后格式化
        helper.setText(R.id.tv_time, cn.hutool.core.date.DateUtil.date((long) NumberUtil.mul(1000.0F, scienceToLong(""+item.getLastMessageTime()).longValue())).toString());


        RelativeLayout rlContent = helper.getView(R.id.rl_content);
        LinearLayout llDel = helper.getView(R.id.ll_del);

        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks.
                if (EmptyUtils.isNotEmpty(onContentClickListener)){
                    onContentClickListener.onItemClick(item);
                }
            }
        });

        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(onDelClickListener)){
                    // The position is read when the row is clicked, not when it is bound, so it
                    // matches the row's current place in the list.
                    onDelClickListener.onItemClick(item, helper.getLayoutPosition());
                }
            }
        });

    }

    public interface OnContentClickListener{
        void onItemClick(ConversationInfo conversationInfo);
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    public interface OnDelClickListener{
        void onItemClick(ConversationInfo conversationInfo, int position);
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    /**
     * 去掉逗号后转为Long
     */
    public static Long scienceToLong(String number) {
        number = number.replaceAll(",","");
        return Long.parseLong(number);
    }
}
