/*
 * Shows followed users, one AttentionInfo per row, with avatar, nickname and an optional
 * membership badge. btn_attention is registered for child clicks but hidden on every bind. The
 * badge view is shown only when memebrVipName has content and is removed from the layout
 * otherwise.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CircleAttentionUserAdapter extends BaseAdapter<AttentionInfo> {

    public CircleAttentionUserAdapter() {
        super(R.layout.item_rlv_attention_user);
        addChildClickViewIds(new int[]{
                R.id.btn_attention,
        });
    }
    @Override
    public void convert(BaseViewHolder helper, AttentionInfo item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_attention_doctor_avaral);
        // Hidden before the null check, so empty items also lose the button.
        helper.setGone(R.id.btn_attention,true);
        if(EmptyUtils.isNotEmpty(item)){
            if(EmptyUtils.isNotEmpty(item.userHeadUrl)){
                // The avatar URL is used as given. When it is empty the image is cleared so a
                // recycled row does not keep an old picture.
                Glide.with(getContext()).load(item.userHeadUrl).into(circleImageView);
            }else{
                Glide.with(getContext()).clear(circleImageView);
            }
            // The text is set before the visibility check below, so a hidden badge simply holds an
            // empty string.
            helper.setText(R.id.btn_attention_position,EmptyUtils.isEmpty(item.memebrVipName)?"":item.memebrVipName);
            helper.setText(R.id.tv,EmptyUtils.isEmpty(item.nickName)?"":item.nickName);
            if(EmptyUtils.isNotEmpty(item.memebrVipName)){
                helper.setVisible(R.id.btn_attention_position,true);
            }else{
                helper.setGone(R.id.btn_attention_position,true);
            }
        }

    }
}
