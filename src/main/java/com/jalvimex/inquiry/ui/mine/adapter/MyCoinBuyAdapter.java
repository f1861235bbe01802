/*
 * Binds one purchasable coin package per row. The chosen package is marked by putting both its
 * container and its coin-count label into the selected state, and the row shows its price and coin
 * count.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCoinBean;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class MyCoinBuyAdapter extends BaseAdapter<MyCoinBean.CoinListBean> {

    public MyCoinBuyAdapter() {
        super(R.layout.item_rlv_coin_buy);

    }

    @Override
    public void convert(BaseViewHolder helper, MyCoinBean.CoinListBean item) {
        ShapeLinearLayout llCoin = helper.getView(R.id.ll_coin);
        ShapeTextView tvCoinNum = helper.getView(R.id.tv_coin_num);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.selected)) {
                // Both branches set the state explicitly, so a reused holder does not keep the
                // selection of the package it showed before.
                if (item.selected) {
                    llCoin.setSelected(true);
                    tvCoinNum.setSelected(true);
                } else {
                    llCoin.setSelected(false);
                    tvCoinNum.setSelected(false);
                }
            }
            // Appending "" turns the price into text; an empty price leaves the view blank.
            helper.setText(R.id.tv_price, EmptyUtils.isEmpty(item.price) ? "" : item.price + "");
            // A package of 100 coins reads "100个荷币"; an empty count shows "0个荷币" instead of a
            // blank.
            helper.setText(R.id.tv_coin_num, EmptyUtils.isEmpty(item.lotusToothCoin) ? "0个荷币" : item.lotusToothCoin + "个荷币");
        }


    }
}
