/*
 * Binds a list of strings to the item_rlv_near_by row layout, one row per string, without filling
 * any view from the item.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import app.ui.common.base.BaseAdapter;

public class NearByAdapter extends BaseAdapter<String> {
    public NearByAdapter() {
        super(R.layout.item_rlv_near_by);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // 暂无数据绑定
    }
}
