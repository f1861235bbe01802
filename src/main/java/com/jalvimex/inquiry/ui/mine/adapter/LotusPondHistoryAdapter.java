/*
 * Binds each MyCenterHeHuaHistoryInfo record to a lotus pond history row. Title and time are first
 * written from nickName and createTime, and the amount from price. When the item is non-empty,
 * title and time are then overwritten with its title and time fields, each blank when missing, so
 * only the amount keeps its first value.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaHistoryInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

/**
 * 荷花池记录
 */
public class LotusPondHistoryAdapter extends BaseAdapter<MyCenterHeHuaHistoryInfo> {
    public LotusPondHistoryAdapter() {
        super(R.layout.item_lotus_pond_history);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCenterHeHuaHistoryInfo couponInfo) {


        holder.setText(R.id.tv_title, couponInfo.nickName);
        holder.setText(R.id.tv_time, couponInfo.createTime);
        holder.setText(R.id.tv_num, "+" + NumberUtils.format(couponInfo.price, "1") + "元");

        if (EmptyUtils.isNotEmpty(couponInfo)) {
            //标题
            holder.setText(R.id.tv_title, EmptyUtils.isEmpty(couponInfo.title) ? "" : couponInfo.title);

            //时间
            holder.setText(R.id.tv_time, EmptyUtils.isEmpty(couponInfo.time) ? "" : couponInfo.time);


        }
    }
}
