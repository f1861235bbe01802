package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import com.address.picker.entity.model.AddressInfo2;
import com.base.core.adapter.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * Address rows with the title "name(phone)". For name "A" and phone "123" the title reads
 * "A(123)". An empty name gives an empty title.
 */
public class ChoiceAddressAdapter extends BaseAdapter<AddressInfo2> {
    public ChoiceAddressAdapter() {
        super(R.layout.item_rlv_choice_address);
    }
    @Override
    public void convert(BaseViewHolder holder, AddressInfo2 o) {
        if (EmptyUtils.isNotEmpty(o)){
            holder.setText(R.id.tv_title,EmptyUtils.isEmpty(o.getName())?"":o.getName()+"("+o.getPhone()+")");
            holder.setText(R.id.tv_address,EmptyUtils.isEmpty(o.getAddress())?"":o.getAddress());
        }
    }
}
