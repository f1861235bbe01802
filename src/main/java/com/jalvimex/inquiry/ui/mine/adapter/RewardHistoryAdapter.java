/*
 * Binds one received-gift record per row: the gift image, the sender's nickname, the count and the
 * gift name with its coin value. Glide loads the gift image. A stored path that already holds a
 * full address is used as is, and any other path is joined to a fixed server prefix first.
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

public class RewardHistoryAdapter extends BaseAdapter<MyCenterRewardHistoryInfo.RecordListBean> {
    public RewardHistoryAdapter() {
        super(R.layout.item_rlv_reward_history);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCenterRewardHistoryInfo.RecordListBean item) {
        RoundedImageView avatar = helper.getView(R.id.iv_attention_doctor_avaral);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.giftPic)) {
                // Any path containing "http" counts as complete; a relative path such as
                // "gift/a.png" is appended to the fixed base address.
                if (item.giftPic.contains("http")) {
                    Glide.with(getContext()).load(item.giftPic).into(avatar);
                } else
                {
                    Glide.with(getContext()).load("https://app.example/stage-api/" + item.giftPic).into(avatar);
                }
            }
            helper.setText(R.id.tv, "(" + (EmptyUtils.isEmpty(item.receivedGiftNickName) ? "" : item.receivedGiftNickName) + ")" + "赠送");
            // The same "x" + count text, e.g. "x3", goes into both tv_gift_num and tv_num; an
            // empty count shows "x0".
            helper.setText(R.id.tv_gift_num, EmptyUtils.isEmpty(item.count) ? "x0" : "x" + item.count);

            helper.setText(R.id.tv_num, EmptyUtils.isEmpty(item.count) ? "x0" : "x" + item.count);
            // goldCoins passes through NumberUtils.format before the "莲米" suffix; with no value
            // the suffix reads "(0莲米)".
            helper.setText(R.id.tv_give_name, item.giftName + (EmptyUtils.isEmpty(item.goldCoins) ? "(0莲米)" : "(" + NumberUtils.format(item.goldCoins) + "莲米)"));
        }
    }
}
