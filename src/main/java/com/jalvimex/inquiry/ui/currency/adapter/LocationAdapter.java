/*
 * Registers the location item layout for LocationInfo entries. convert writes nothing, so each row
 * shows the layout exactly as inflated.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.LocationInfo;

import app.ui.common.base.BaseAdapter;

public class LocationAdapter extends BaseAdapter<LocationInfo> {
    public LocationAdapter() {
        super(R.layout.item_rlv_location);
    }

    @Override
    public void convert(BaseViewHolder holder, LocationInfo item) {

    }
}
