/*
 * Binds GiftInfo entries into reward tiles, where the selected tile switches into a send state.
 * Unselected or unset items show the gift name and coin count with no highlight. A selected item
 * replaces the name with its coin price, shows the send button, hides the count and shows the
 * highlight. Taps on the send button reach the host's child-click listener.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;

import app.ui.util.EmptyUtils;

import app.ui.common.base.BaseAdapter;

public class RewardAdapter extends BaseAdapter<GiftInfo> {
    public RewardAdapter() {
        super(R.layout.item_rlv_reward);
        addChildClickViewIds(R.id.tv_gift_send);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftInfo item) {
        ImageView ivGift = holder.getView(R.id.iv_gift);
        LinearLayout llReward = holder.getView(R.id.ll_reward);
        if (EmptyUtils.isEmpty(item)) return;
        if (EmptyUtils.isNotEmpty(item.giftPic)) {
            Glide.with(getContext()).load(item.giftPic).into(ivGift);
        }
        // A missing isSelected is handled the same way as false.
        if (EmptyUtils.isEmpty(item.isSelected)) {
            holder.setText(R.id.tv_gift_name, EmptyUtils.isEmpty(item.giftName) ? "" : item.giftName);
            holder.setGone(R.id.tv_gift_send, true);
            holder.setVisible(R.id.tv_gift_nums, true);
            holder.setVisible(R.id.iv_bg, false);
        } else {
            if (!item.isSelected) {
                holder.setText(R.id.tv_gift_name, EmptyUtils.isEmpty(item.giftName) ? "" : item.giftName);
                holder.setGone(R.id.tv_gift_send, true);
                holder.setVisible(R.id.tv_gift_nums, true);
                holder.setVisible(R.id.iv_bg, false);
            } else {
                holder.setText(R.id.tv_gift_name, EmptyUtils.isEmpty(item.toothLotusCoin) ? "0莲米" : item.toothLotusCoin + "莲米");
                holder.setVisible(R.id.tv_gift_send, true);
                holder.setGone(R.id.tv_gift_nums, true);
                holder.setVisible(R.id.iv_bg, true);
            }
        }
        // This runs after the branch for every non-null item, so the count stays current even
        // while it is gone in the selected state. For example, 5 becomes "5莲米".
        holder.setText(R.id.tv_gift_nums, EmptyUtils.isEmpty(item.toothLotusCoin) ? "0莲米" : item.toothLotusCoin + "莲米");
    }
}
