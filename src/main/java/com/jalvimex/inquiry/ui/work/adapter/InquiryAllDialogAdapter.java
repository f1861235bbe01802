/*
 * Shows each plain string in the tv_location text of item_rlv_injury_all rows. This is the same
 * layout as the region dialog adapter, but without any selection state.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import app.ui.common.base.BaseAdapter;

public class InquiryAllDialogAdapter extends BaseAdapter<String> {

    public InquiryAllDialogAdapter() {
        super(R.layout.item_rlv_injury_all);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_location, item);
    }
}
