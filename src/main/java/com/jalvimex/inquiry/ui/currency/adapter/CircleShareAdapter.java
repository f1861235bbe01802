/*
 * Binds comment rows (CommonComments.RowsBean) into the circle-share item layout, loading the
 * avatar with Glide and filling the name, nickname, content and time text. Avatar paths containing
 * "http" are loaded as given, other non-empty paths are prefixed with a fixed media base address,
 * and an empty path clears the image so a recycled view does not show the previous row's avatar.
 * The VIP and medical-care labels are shown only when their values are non-empty.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.model.CommonComments;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CircleShareAdapter extends BaseAdapter<CommonComments.RowsBean> {
    public CircleShareAdapter() {
        super(R.layout.item_rlv_circle_share);
    }

    @Override
    public void convert(BaseViewHolder holder, CommonComments.RowsBean item) {
        CircleImageView ivHeader = holder.getView(R.id.iv_cus_header);
        if (EmptyUtils.isNotEmpty(item)) {
            //头像
            if(EmptyUtils.isNotEmpty(item.nickHeadPic)) {
                // This is a substring check: a relative path such as "avatar/1.png" gets the base
                // address prepended, while any path containing "http" anywhere is loaded
                // unchanged.
                if(item.nickHeadPic.contains("http")) {
                    Glide.with(getContext()).load(item.nickHeadPic).into(ivHeader);
                } else {
                    String picUrl = "https://media.example/stage-api/" + item.nickHeadPic;
                    Glide.with(getContext()).load(picUrl).into(ivHeader);
                }
            } else {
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
            holder.setText(R.id.tv_nick_name, EmptyUtils.isEmpty(item.nickName) ? "" : item.nickName);
            holder.setText(R.id.tv_content, EmptyUtils.isEmpty(item.content) ? "" : item.content);
            holder.setText(R.id.tv_time, EmptyUtils.isEmpty(item.createTime) ? "" : item.createTime);
        }
    }
}
