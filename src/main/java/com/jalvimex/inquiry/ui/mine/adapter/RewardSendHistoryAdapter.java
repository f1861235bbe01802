/*
 * Binds one sent-gift record per row, reusing the received-gift layout. It loads the gift image
 * the same way as the received list and builds the recipient line from a masked username and the
 * nickname. It then hides the price view and fills in the gift name with its coin value and the
 * count.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterRewardHistoryInfo;

import app.ui.util.NumberUtils;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class RewardSendHistoryAdapter extends BaseAdapter<MyCenterRewardHistoryInfo.RecordListBean> {
    public RewardSendHistoryAdapter() {
        // The layout is the same one RewardHistoryAdapter uses, so both lists share view ids such
        // as tv, tv_give_name and tv_gift_num.
        super(R.layout.item_rlv_reward_history);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCenterRewardHistoryInfo.RecordListBean item) {
        RoundedImageView avatar = helper.getView(R.id.iv_attention_doctor_avaral);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.giftPic)) {
                // A path containing "http" is loaded as is; anything else is joined to the fixed
                // base address first.
                if (item.giftPic.contains("http")) {
                    Glide.with(getContext()).load(item.giftPic).into(avatar);
                } else
                {
                    Glide.with(getContext()).load("https://app.example/stage-api/" + item.giftPic).into(avatar);
                }
            }
            if (EmptyUtils.isNotEmpty(item.receivedGiftUserName)) {
                // Keeps the first three characters and everything from index 7 on, with four
                // asterisks in between. Names under 7 characters are shown unmasked; an 11-digit
                // "13812345678" becomes "138****5678".
                String userName = item.receivedGiftUserName.length() < 7 ? item.receivedGiftUserName : item.receivedGiftUserName.substring(0, 3) + "****" + item.receivedGiftUserName.substring(7, item.receivedGiftUserName.length());
                helper.setText(R.id.tv, userName + (EmptyUtils.isEmpty(item.receivedGiftNickName) ? "" : "(" + item.receivedGiftNickName + ")"));
            } else {
                helper.setText(R.id.tv, EmptyUtils.isEmpty(item.receivedGiftNickName) ? "" : item.receivedGiftNickName);
            }
            helper.setText(R.id.tv, "赠送给(" + (EmptyUtils.isEmpty(item.receivedGiftNickName) ? "" : item.receivedGiftNickName) + ")");
            // The shared item_rlv_reward_history layout has a price view that this list does not
            // fill, so it is removed from layout here.
            helper.setGone(R.id.tv_price, true);
            // giftName is followed by the NumberUtils.format result of goldCoins in parentheses,
            // or by "(0莲米)" when goldCoins is empty.
            helper.setText(R.id.tv_give_name, item.giftName + (EmptyUtils.isEmpty(item.goldCoins) ? "(0莲米)" : "(" + NumberUtils.format(item.goldCoins) + "莲米)"));
            // A count of 5 gives "x5"; an empty count gives "x0".
            helper.setText(R.id.tv_gift_num, EmptyUtils.isEmpty(item.count) ? "x0" : "x" + item.count);
        }
    }
}
