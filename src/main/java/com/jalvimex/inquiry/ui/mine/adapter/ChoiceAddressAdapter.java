/*
 * Binds one AMap point-of-interest search result per row: the title with its phone number in
 * parentheses, and the address snippet.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import com.amap.api.services.core.PoiItem;
import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ChoiceAddressAdapter extends BaseAdapter<PoiItem> {
    public ChoiceAddressAdapter() {
        super(R.layout.item_rlv_choice_address);
    }
    @Override
    public void convert(BaseViewHolder holder, PoiItem o) {
        if (EmptyUtils.isNotEmpty(o)){
            // Title and phone are joined as title(tel), so "Clinic" and "123" give "Clinic(123)".
            // An empty title blanks the whole line, phone included.
            holder.setText(R.id.tv_title,EmptyUtils.isEmpty(o.getTitle())?"":o.getTitle()+"("+o.getTel()+")");
            holder.setText(R.id.tv_address,EmptyUtils.isEmpty(o.getSnippet())?"":o.getSnippet());
        }
    }
}
