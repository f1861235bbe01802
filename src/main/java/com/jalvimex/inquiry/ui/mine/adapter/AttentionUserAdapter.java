/*
 * Binds one followed user per row: the avatar, the member level label and the nickname. The view
 * ids match the doctor list's, but the layout is its own. btn_attention is registered for child
 * clicks.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class AttentionUserAdapter extends BaseAdapter<AttentionInfo> {
    public   AttentionUserAdapter(){
        super(R.layout.item_rlv_attention_user);
        addChildClickViewIds(R.id.btn_attention);
    }
    @Override
    public void convert(BaseViewHolder holder, AttentionInfo o) {
        CircleImageView avaral = holder.getView(R.id.iv_attention_doctor_avaral);
        if (EmptyUtils.isNotEmpty(o)){
            // An empty userHeadUrl clears the avatar through Glide, so a recycled row does not
            // keep the previous user's picture or a pending load for it.
            if (EmptyUtils.isNotEmpty(o.userHeadUrl)){
                Glide.with(getContext()).load(o.userHeadUrl).into(avaral);
            }else {
                Glide.with(getContext()).clear(avaral);
            }
            holder.setText(R.id.btn_attention_position,EmptyUtils.isEmpty(o.memebrVipName)?"":o.memebrVipName);
            holder.setText(R.id.tv,EmptyUtils.isEmpty(o.nickName)?"":o.nickName);
            // The label's visibility and its text both come from memebrVipName.
            if (EmptyUtils.isNotEmpty(o.memebrVipName)){
                holder.setVisible(R.id.btn_attention_position,true);
            }else {
                holder.setGone(R.id.btn_attention_position,true);
            }
        }
    }
}
