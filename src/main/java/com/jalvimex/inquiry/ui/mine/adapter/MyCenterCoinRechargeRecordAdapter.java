/*
 * Binds coin recharge records to one row layout, showing the amount paid, the record time and the
 * number of coins credited.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCoinRechargeRecordInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class MyCenterCoinRechargeRecordAdapter extends BaseAdapter<MyCenterCoinRechargeRecordInfo> {

    public MyCenterCoinRechargeRecordAdapter() {
        super(R.layout.item_rlv_coin_recharge_record);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCenterCoinRechargeRecordInfo integralInfo) {
        // Each field falls back to a zero or placeholder text when missing. For example, no price
        // gives 充值¥0元, and 25 coins gives 25个牙荷币.
        if (EmptyUtils.isNotEmpty(integralInfo)){
            holder.setText(R.id.tv_money, EmptyUtils.isEmpty(integralInfo.price)?"充值¥0元":"充值¥"+integralInfo.price+"元");
            holder.setText(R.id.tv_time, EmptyUtils.isEmpty(integralInfo.createTime)?"0000年00月00日":integralInfo.createTime);
            holder.setText(R.id.tv_coin_num, EmptyUtils.isEmpty(integralInfo.lotusToothCoin)?"0个牙荷币":integralInfo.lotusToothCoin+"个牙荷币");
        }
    }
}
