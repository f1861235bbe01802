/*
 * Binds GiftInfo entries into a selectable gift tile. The background and check image follow the
 * item's isSelected state, and the name, coin price and picture are filled from the item. This
 * adapter extends BaseQuickAdapter directly rather than the shared BaseAdapter.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;

import app.ui.util.EmptyUtils;

public class GiftAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> {
    public GiftAdapter() {
        super(R.layout.item_rlv_circle_gift);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftInfo item) {
        RelativeLayout rlBg = holder.getView(R.id.rl_bg);
        ImageView ivSelectedBtn = holder.getView(R.id.iv_selected_btn);
        ImageView ivGift = holder.getView(R.id.iv_gift);
        // The selected state is written on every path, including false for a null item, so a
        // recycled tile never keeps another gift's highlight.
        if (EmptyUtils.isNotEmpty(item)) {
            if (item.isSelected) {
                if (item.isSelected) {
                    rlBg.setSelected(true);
                    ivSelectedBtn.setSelected(true);
                } else {
                    rlBg.setSelected(false);
                    ivSelectedBtn.setSelected(false);
                }
            } else {
                rlBg.setSelected(false);
                ivSelectedBtn.setSelected(false);
            }
        } else {
            rlBg.setSelected(false);
            ivSelectedBtn.setSelected(false);
        }
        if (EmptyUtils.isNotEmpty(item)) {
            holder.setText(R.id.tv_gift_name, EmptyUtils.isEmpty(item.giftName) ? "" : item.giftName);
            // The price gets the coin suffix, so 30 becomes "30荷币". An empty toothLotusCoin shows
            // zero with the suffix.
            holder.setText(R.id.tv_gift_num, EmptyUtils.isEmpty(item.toothLotusCoin) ? "0荷币" : item.toothLotusCoin + "荷币");
            if (EmptyUtils.isNotEmpty(item.giftPic)) {
                Glide.with(getContext()).load(item.giftPic).into(ivGift);
            }

        }
    }
}
