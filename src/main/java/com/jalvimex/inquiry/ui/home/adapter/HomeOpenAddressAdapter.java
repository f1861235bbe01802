/*
 * Shows the city name of each open-service address in a list row, with an empty string when the
 * city is missing.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeOpenAddressAdapter extends BaseAdapter<AddressOpenInfo> {
    public HomeOpenAddressAdapter() {
        super(R.layout.item_rlv_open_address);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressOpenInfo item) {
        if (EmptyUtils.isNotEmpty(item)) {
            helper.setText(R.id.tv_address, EmptyUtils.isEmpty(item.city) ? "" : item.city);
        }
    }
}
