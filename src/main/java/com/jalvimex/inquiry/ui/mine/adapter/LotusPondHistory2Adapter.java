/*
 * Binds each lotus pond dividend record to a history row showing a title built from the share
 * count, the time, the bonus amount and the remaining balance. Every field has a fixed fallback
 * when its value is missing.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaGetMoneyHistoryInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

/**
 * 荷花池分红记录
 */
public class LotusPondHistory2Adapter extends BaseAdapter<MyCenterHeHuaGetMoneyHistoryInfo> {
    public LotusPondHistory2Adapter() {
        super(R.layout.item_lotus_pond_history1);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCenterHeHuaGetMoneyHistoryInfo couponInfo) {
        if (EmptyUtils.isNotEmpty(couponInfo)) {
            //标题
            holder.setText(R.id.tv_title, EmptyUtils.isEmpty(couponInfo.numberShares) ? "荷花池分红0朵" : "荷花池分红" + couponInfo.numberShares + "朵");

            //时间
            holder.setText(R.id.tv_time, EmptyUtils.isEmpty(couponInfo.createTime) ? "" : couponInfo.createTime);

            //分红金额
            holder.setText(R.id.tv_num, EmptyUtils.isEmpty(couponInfo.bonusPrice) ? "+0.00" : "+" + NumberUtils.format(couponInfo.bonusPrice, "1") + "元");

            //总钱数
            holder.setText(R.id.tv_total, EmptyUtils.isEmpty(couponInfo.surplusPrice) ? "剩余0.00" : "剩余" + NumberUtils.format(couponInfo.surplusPrice, "1") + "元");
        }
    }
}
