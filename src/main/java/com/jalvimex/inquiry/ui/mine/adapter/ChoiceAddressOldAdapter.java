package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import com.address.picker.entity.model.OldAddressInfo;
import com.base.core.adapter.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * Same layout and title rule as ChoiceAddressAdapter, but for OldAddressInfo. Name "A" and phone
 * "123" give "A(123)".
 */
public class ChoiceAddressOldAdapter extends BaseAdapter<OldAddressInfo> {
    public ChoiceAddressOldAdapter() {
        super(R.layout.item_rlv_choice_address);
    }
    @Override
    public void convert(BaseViewHolder holder, OldAddressInfo o) {
        if (EmptyUtils.isNotEmpty(o)){
            holder.setText(R.id.tv_title,EmptyUtils.isEmpty(o.getName())?"":o.getName()+"("+o.getPhone()+")");
            holder.setText(R.id.tv_address,EmptyUtils.isEmpty(o.getAddress())?"":o.getAddress());
        }
    }
}
