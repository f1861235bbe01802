/*
 * Lists team members from MyCenterTeamInfo.DataBean items with avatar, nickname, member level,
 * creation time and total consumption. Each text field falls back to an empty string, or to a zero
 * amount, when its value is missing.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterTeamInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class MyCenterTeamAdapter extends BaseAdapter<MyCenterTeamInfo.DataBean> {
    public MyCenterTeamAdapter() {
        super(R.layout.item_rlv_my_team);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCenterTeamInfo.DataBean item) {
        CircleImageView iv_my_team_avaral = (CircleImageView) holder.getView(R.id.iv_my_team_avaral);
        if (!EmptyUtils.isNotEmpty(item)) {
            return;
        }

        // Avatar values containing "http" load directly, and others get the fixed base address
        // prefixed. With no avatar, the Glide request is cleared so a recycled row does not show
        // another member's picture.
        if (EmptyUtils.isNotEmpty(item.userHeadPicX)) {
            if (item.userHeadPicX.contains("http")) {
                Glide.with(getContext()).load(item.userHeadPicX).into(iv_my_team_avaral);
            } else {
                Glide.with(getContext()).load("https://api.example/stage-api/" + item.userHeadPicX).into(iv_my_team_avaral);

            }
        } else {
            Glide.with(getContext()).clear(iv_my_team_avaral);
        }

        // The level view is shown only when a member level name exists, and is removed from layout
        // otherwise.
        if (EmptyUtils.isNotEmpty(item.vipMemberNameX)) {
            holder.setVisible(R.id.tv_position, true);
        } else {
            holder.setGone(R.id.tv_position, true);
        }

        holder.setText(R.id.tv_title, EmptyUtils.isEmpty(item.nickNameX) ? "" : item.nickNameX);
        holder.setText(R.id.tv_position, EmptyUtils.isEmpty(item.vipMemberNameX) ? "" : item.vipMemberNameX);
        holder.setText(R.id.tv_time, EmptyUtils.isEmpty(item.createTimeX) ? "" : item.createTimeX);
        // The consumption amount is appended as received, unformatted, after a fixed caption.
        holder.setText(R.id.tv_cost_total_money, EmptyUtils.isEmpty(item.consumptionPriceX) ? "消费总金额:0" : "消费总金额:" + item.consumptionPriceX);

    }
}
