/*
 * Binds a home type cell into item_rlv_home_type but only applies the selection state: a
 * highlighted icon border and the label's selected flag when selected is true, and a transparent
 * border and cleared flag when it is false or null. No name text or icon image is set here.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeTypeInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeTypeAdapter extends BaseAdapter<HomeTypeInfo> {

    public HomeTypeAdapter() {
        super(R.layout.item_rlv_home_type);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeTypeInfo homeTypeInfo) {
        // Both views are fetched before the null check. They are only changed when the item is
        // non-null.
        CircleImageView imageView = baseViewHolder.getView(R.id.iv_img_type);
        TextView textView = baseViewHolder.getView(R.id.tv_type);
        if (EmptyUtils.isNotEmpty(homeTypeInfo)) {
            // selected is a nullable wrapper, so the emptiness check runs first. Null follows the
            // same path as false and gives a transparent border.
            if (EmptyUtils.isNotEmpty(homeTypeInfo.selected)) {
                if(homeTypeInfo.selected) {
                    imageView.setBorderColor(getContext().getResources().getColor(R.color.color_23C694));
                }else {
                    imageView.setBorderColor(getContext().getResources().getColor(R.color.transparent));
                }
            } else {
                imageView.setBorderColor(getContext().getResources().getColor(R.color.transparent));
            }

            // The label's selected flag follows the same true, false and null split as the border,
            // keeping the two visuals in step.
            if (EmptyUtils.isNotEmpty(homeTypeInfo.selected)) {
                if(homeTypeInfo.selected) {
                    textView.setSelected(true);
                }else {
                    textView.setSelected(false);
                }
            } else {
                textView.setSelected(false);
            }
        }
    }
}
