package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import com.amap.api.services.core.PoiItem;
import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * Same layout and title rule as ChoiceAddressAdapter, but for PoiItem. Name "A" and phone
 * "123" give "A(123)".
 */
public class ChoiceAddressOldAdapter extends BaseAdapter<PoiItem> {
    public ChoiceAddressOldAdapter() {
        super(R.layout.item_rlv_choice_address);
    }
    @Override
    public void convert(BaseViewHolder holder, PoiItem o) {
        if (EmptyUtils.isNotEmpty(o)){
            holder.setText(R.id.tv_title,EmptyUtils.isEmpty(o.getTitle())?"":o.getTitle()+"("+o.getTel()+")");
            holder.setText(R.id.tv_address,EmptyUtils.isEmpty(o.getSnippet())?"":o.getSnippet());
        }
    }
}
