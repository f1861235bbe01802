/*
 * Each item is an image URL, which Glide loads into the row's rounded image.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

import com.bumptech.glide.Glide;

public class DoctorSubImageAdapter extends BaseAdapter<String> {

    public DoctorSubImageAdapter() {
        super(R.layout.item_rlv_circle_sub);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        RoundedImageView image = (RoundedImageView) helper.getView(R.id.image);
        // An empty URL skips the load, and the view keeps whatever image it already had.
        if (EmptyUtils.isNotEmpty(item)) {
            Glide.with(getContext()).load(item).into(image);
        }
    }
}
