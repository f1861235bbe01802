/*
 * Shows one string item per row with the item_rlv_injury_title layout; convert binds nothing, so
 * each row shows only the layout's own content.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import app.ui.common.base.BaseAdapter;

public class InquiryDoctorTitleAdapter extends BaseAdapter<String> {

    public InquiryDoctorTitleAdapter() {
        super(R.layout.item_rlv_injury_title);
    }

    @Override
    public void convert(BaseViewHolder holder, String bean) {
    }
}
