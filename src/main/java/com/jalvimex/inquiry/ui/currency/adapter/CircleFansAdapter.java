/*
 * Binds FansInfo rows into the attention-user item layout. The follow button is hidden on every
 * bind, a membership label appears only when the VIP name is non-empty, and the nickname is
 * written to the text view.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeButton;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.FansInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CircleFansAdapter extends BaseAdapter<FansInfo> {
    public CircleFansAdapter() {
        super(R.layout.item_rlv_attention_user);
        // Registers the follow button for child-click callbacks, even though convert sets it gone
        // on each bind.
        addChildClickViewIds(R.id.btn_attention);
    }

    @Override
    public void convert(BaseViewHolder holder, FansInfo item) {
        holder.setGone(R.id.btn_attention, true);
        ShapeButton btnAttention = holder.getView(R.id.btn_attention);
        CircleImageView ivHeader = holder.getView(R.id.iv_attention_doctor_avaral);
        if (EmptyUtils.isNotEmpty(item)) {
            // Both branches set the label's visibility explicitly because a recycled holder keeps
            // the state of its previous row, so an empty name hides the label instead of leaving
            // stale text.
            if (EmptyUtils.isNotEmpty(item.memebrVipName)) {
                holder.setVisible(R.id.btn_attention_position, true);
                holder.setText(R.id.btn_attention_position, EmptyUtils.isEmpty(item.memebrVipName) ? "" : item.memebrVipName);
            } else {
                holder.setGone(R.id.btn_attention_position, true);
            }
            holder.setText(R.id.tv, EmptyUtils.isEmpty(item.nickName) ? "" : item.nickName);
        }
    }
}
