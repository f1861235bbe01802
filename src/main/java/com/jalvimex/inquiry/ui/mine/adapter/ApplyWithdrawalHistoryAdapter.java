/*
 * Binds one withdrawal record per list row: a title from the withdrawal channel code, the creation
 * time, the amount, a status label with its own text color, and whether the ll_up_images area
 * shows. The constructor registers ll_up_images for child clicks, so a click listener set on the
 * adapter receives taps on that area. Each row is bound on its own; rows share nothing but the
 * reused view holders.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.WithdrawInfo;

import app.ui.util.NumberUtils;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ApplyWithdrawalHistoryAdapter extends BaseAdapter<WithdrawInfo.RowsBean> {
    public ApplyWithdrawalHistoryAdapter(){
        super(R.layout.item_my_center_withdraw_history);
        addChildClickViewIds(R.id.ll_up_images);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, WithdrawInfo.RowsBean o) {
        if (EmptyUtils.isNotEmpty(o)){
            if (EmptyUtils.isNotEmpty(o.cashType)){
                // cashType 0, 1 and 2 pick the bank card, WeChat and Alipay titles.
                switch (o.cashType){
                    case 0://银行
                        baseViewHolder.setText(R.id.tv_withdraw_type_title,"申请银行卡提现");
                        break;
                    case 1://微信
                        baseViewHolder.setText(R.id.tv_withdraw_type_title,"申请微信提现");
                        break;
                    case 2://支付宝
                        baseViewHolder.setText(R.id.tv_withdraw_type_title,"申请支付宝提现");
                        break;
                }
            }
            baseViewHolder.setText(R.id.tv_withdraw_time,EmptyUtils.isEmpty(o.createTime)?"":o.createTime);
            // An empty amount shows "0.00元". Otherwise the amount is passed through
            // NumberUtils.format with 2 as the second argument, and "元" is appended.
            baseViewHolder.setText(R.id.tv_withdraw_money,EmptyUtils.isEmpty(o.withdrawalSum)?"0.00元":NumberUtils.format( o.withdrawalSum,2) +"元");
            if (EmptyUtils.isNotEmpty(o.cash)){
                // cash 0 to 3 map to under review, success, failed and completed; 1 and 3 share
                // one color.
                switch (o.cash){
                    case 0:
                        baseViewHolder.setText(R.id.tv_withdraw_state,"审核中");
                        baseViewHolder.setTextColor(R.id.tv_withdraw_state, Color.parseColor("#FAD406") );
                        break;
                    case 1:
                        baseViewHolder.setText(R.id.tv_withdraw_state,"申请成功");
                        baseViewHolder.setTextColor(R.id.tv_withdraw_state, Color.parseColor("#23C694") );
                        break;
                    case 2:
                        baseViewHolder.setText(R.id.tv_withdraw_state,"提现失败");
                        baseViewHolder.setTextColor(R.id.tv_withdraw_state, Color.parseColor("#FF1A1A") );
                        // A failed record whose type is empty is shown as completed instead: the
                        // text and color set just above are both overwritten.
                        if (!EmptyUtils.isNotEmpty(o.type)){
                            baseViewHolder.setText(R.id.tv_withdraw_state,"提现已完成");
                            baseViewHolder.setTextColor(R.id.tv_withdraw_state, Color.parseColor("#23C694") );
                        }
                        break;
                    case 3:
                        baseViewHolder.setText(R.id.tv_withdraw_state,"提现已完成");
                        baseViewHolder.setTextColor(R.id.tv_withdraw_state, Color.parseColor("#23C694") );
                        break;
                }
            }
            if (EmptyUtils.isNotEmpty(o.type)){
                // type 0 removes ll_up_images from layout and 1 shows it. The same type also
                // decides the case 2 status label above.
                switch (o.type){
                    case 0:
                        baseViewHolder.setGone(R.id.ll_up_images,true);
                        break;
                    case 1:
                        baseViewHolder.setVisible(R.id.ll_up_images,true);
                        break;
                }
            }
        }
    }
}
