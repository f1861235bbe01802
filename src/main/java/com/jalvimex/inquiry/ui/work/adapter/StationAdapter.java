/*
 * Binds each TestSiteInfo into the item_station layout, showing only its STNM value in tv_subname
 * with no empty check.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.TestSiteInfo;

import app.ui.common.base.BaseAdapter;

public class StationAdapter extends BaseAdapter<TestSiteInfo> {

    public StationAdapter() {
        super(R.layout.item_station);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TestSiteInfo item) {
        baseViewHolder.setText(R.id.tv_subname,item.STNM);
    }
}
