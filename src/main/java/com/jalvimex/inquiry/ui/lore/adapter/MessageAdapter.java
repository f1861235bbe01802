/*
 * Binds one message record to a row of the message center list. The message type picks a portrait
 * icon, and title, time and content are written as text. The read flag decides whether the unread
 * tag and the content block are shown.
 */
package com.jalvimex.inquiry.ui.lore.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.lore.model.MessageInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * 消息中心适配器
 */
public class MessageAdapter extends BaseAdapter<MessageInfo> {

    public MessageAdapter() {
        super(R.layout.item_rlv_message);
    }


    @Override
    public void convert(BaseViewHolder helper, MessageInfo item) {
        CircleImageView ivPortrait = helper.getView(R.id.iv_message);
        LinearLayout llContent = helper.getView(R.id.ll_content);
        // If the item or its type is empty, the row is left as it was, with no icon, text or
        // visibility set.
        if (EmptyUtils.isNotEmpty(item) && EmptyUtils.isNotEmpty(item.type)) {
            // Only the five type codes below load an icon; any other value leaves the portrait
            // untouched.
            switch (item.type) {
                case "1":
                    com.bumptech.glide.Glide.with(getContext()).load(R.mipmap.icon_message_service_order).into(ivPortrait);
                    break;
                case "2":
                    com.bumptech.glide.Glide.with(getContext()).load(R.mipmap.icon_message_coupon).into(ivPortrait);
                    break;
                case "3":
                    com.bumptech.glide.Glide.with(getContext()).load(R.mipmap.icon_message_sure).into(ivPortrait);
                    break;
                case "4":
                    com.bumptech.glide.Glide.with(getContext()).load(R.mipmap.icon_message_sys_notice).into(ivPortrait);
                    break;
                case "5":
                    com.bumptech.glide.Glide.with(getContext()).load(R.mipmap.icon_message_message).into(ivPortrait);
                    break;
            }

            // Empty fields are written as an empty string, so a recycled row does not keep text
            // from its previous item.
            helper.setText(R.id.tv_title, EmptyUtils.isEmpty(item.title) ? "" : item.title);
            helper.setText(R.id.tv_time, EmptyUtils.isEmpty(item.createTime) ? "" : item.createTime);
            helper.setText(R.id.tv_content, EmptyUtils.isEmpty(item.content) ? "" : item.content);
            // The content block shows whenever there is content; with no content it shows only for
            // an unread message. For example, empty content with isRead 1 gives GONE, and empty
            // content with isRead 0 gives VISIBLE.
            if (EmptyUtils.isNotEmpty(item.content)) {
                llContent.setVisibility(View.VISIBLE);
            }else {
                if (EmptyUtils.isNotEmpty(item.isRead)) {
                    if (item.isRead == 0) {
                        llContent.setVisibility(View.VISIBLE);
                    } else {
                        llContent.setVisibility(View.GONE);
                    }
                } else {
                    llContent.setVisibility(View.GONE);
                }
            }

            // The tag is shown only for isRead 0; 1 or any other value hides it.
            if (EmptyUtils.isNotEmpty(item.isRead)){
                //阅读状态(0未读 1已读)
                if (item.isRead == 0){
                    helper.setVisible(R.id.tv_tag, true);
                }else {
                    helper.setGone(R.id.tv_tag, true);
                }
            }else {
                helper.setGone(R.id.tv_tag, true);
            }
        }
    }


}
