/*
 * Shows one string per row on the item_reserve_service layout; convert looks up tv_content but
 * sets no text or state on it.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import app.ui.common.base.BaseAdapter;

public class InquiryReserveServiceAdapter extends BaseAdapter<String> {

    public InquiryReserveServiceAdapter() {
        super(R.layout.item_reserve_service);
    }

    @Override
    public void convert(BaseViewHolder holder, String bean) {
        TextView tv_content = holder.getView(R.id.tv_content);
    }
}
