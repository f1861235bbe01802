/*
 * Binds like records (CircleZanInfo) into the circle-great list row. Avatars follow the same rule
 * as the other circle lists: paths containing "http" load directly, other non-empty paths get the
 * fixed media base prefix, and an empty path clears the image view. The VIP and medical-care
 * labels appear only when non-empty, and userName and userNickName fill the two name fields.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.CircleZanInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class GreatAdapter extends BaseAdapter<CircleZanInfo> {
    public GreatAdapter() {
        super(R.layout.item_rlv_circle_great);
    }

    @Override
    public void convert(BaseViewHolder holder, CircleZanInfo item) {
        CircleImageView ivHeader = holder.getView(R.id.iv_cus_header);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item)) {
                if(EmptyUtils.isNotEmpty(item.userHeadPic)) {
                    if(item.userHeadPic.contains("http")) {
                        Glide.with(getContext()).load(item.userHeadPic).into(ivHeader);
                    } else {
                        String picUrl = "https://media.example/stage-api/" + item.userHeadPic;
                        Glide.with(getContext()).load(picUrl).into(ivHeader);
                    }
                } else {
                    // Clearing through Glide cancels any pending load for the recycled view, so
                    // the previous row's avatar cannot arrive late and appear here.
                    Glide.with(getContext()).clear(ivHeader);
                }
                //vip
                if (EmptyUtils.isNotEmpty(item.vipMemberName)) {
                    holder.setVisible(R.id.tv_vip, true);
                    holder.setText(R.id.tv_vip, EmptyUtils.isEmpty(item.vipMemberName) ? "" : item.vipMemberName);
                } else {
                    holder.setGone(R.id.tv_vip, true);
                }
                if (EmptyUtils.isNotEmpty(item.medicalCareName)) {
                    holder.setVisible(R.id.tv_position, true);
                    holder.setText(R.id.tv_position, EmptyUtils.isEmpty(item.medicalCareName) ? "" : String.valueOf(item.medicalCareName));
                } else {
                    holder.setGone(R.id.tv_position, true);
                }
                holder.setText(R.id.tv_name, EmptyUtils.isEmpty(item.userName) ? "" : item.userName);
                holder.setText(R.id.tv_nick_name, EmptyUtils.isEmpty(item.userNickName) ? "" : item.userNickName);
            }
        }
    }
}
