/*
 * Shows each shop entry's store name in a single text row, leaving the text blank when storeName
 * is empty.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.OrderShopListInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ShopListAdapter extends BaseAdapter<OrderShopListInfo> {
    public ShopListAdapter() {
        super(R.layout.item_rlv_shop_list);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderShopListInfo item) {
        helper.setText(R.id.tv_shop, EmptyUtils.isNotEmpty(item.storeName) ? item.storeName : "");
    }
}
