/*
 * Binds one MaintainListInfo per row on item_lore, putting its subname straight into tv_title with
 * no fallback text.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.MaintainListInfo;

import app.ui.common.base.BaseAdapter;

public class LoreAdapter extends BaseAdapter<MaintainListInfo> {
    public LoreAdapter() {
        super(R.layout.item_lore);
    }

    @Override
    public void convert(BaseViewHolder holder, MaintainListInfo bean) {
        holder.setText(R.id.tv_title, bean.subname);
    }
}
