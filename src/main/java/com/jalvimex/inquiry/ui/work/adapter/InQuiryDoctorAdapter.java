/*
 * Adapter for String items using item_rlv_injury_doctor; convert binds nothing, so each row shows
 * the layout as inflated.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import app.ui.common.base.BaseAdapter;

public class InQuiryDoctorAdapter extends BaseAdapter<String> {
    public InQuiryDoctorAdapter() {
        super(R.layout.item_rlv_injury_doctor);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
