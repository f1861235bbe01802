/*
 * Binds coin recharge packages (MyCoinBean.CoinListBean) into selectable rows that show the coin
 * amount and its price.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCoinBean;

import app.ui.util.NumberUtils;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class RechargeAdapter extends BaseAdapter<MyCoinBean.CoinListBean> {
    public RechargeAdapter() {
        super(R.layout.item_rlv_recharge);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCoinBean.CoinListBean item) {
        ShapeLinearLayout llRecharge = holder.getView(R.id.ll_recharge);
        if(EmptyUtils.isEmpty(item)) return;
        // Selection is applied only when selected is non-empty. Otherwise the recycled row keeps
        // its previous selected state.
        if(EmptyUtils.isNotEmpty(item.selected)) {
            if(item.selected) {
                llRecharge.setSelected(true);
            } else {
                llRecharge.setSelected(false);
            }
        }
        holder.setText(R.id.tv_nums,EmptyUtils.isEmpty(item.lotusToothCoin)? "0" :""+item.lotusToothCoin);
        // The price goes through NumberUtils.format with 2 as its second argument and gets a 元
        // suffix. An empty price shows "0.00元".
        holder.setText(R.id.tv_price,EmptyUtils.isEmpty(item.price)? "0.00元" : NumberUtils.format(item.price,2)+"元");
    }
}
