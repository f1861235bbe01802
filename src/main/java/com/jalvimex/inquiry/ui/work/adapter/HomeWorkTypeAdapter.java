/*
 * Binds doctor-type selector items. A selected item gets a color_23C694 border on its round image
 * and a selected label, and an unselected item, or one whose flag is null, gets a transparent
 * border and an unselected label.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeWorkTypeAdapter extends BaseAdapter<HomeDoctorTypesInfo> {
    public HomeWorkTypeAdapter() {
        super(R.layout.item_rlv_home_type);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDoctorTypesInfo item) {
        CircleImageView iv_img_type = (CircleImageView) helper.getView(R.id.iv_img_type);
        TextView tv_type = (TextView) helper.getView(R.id.tv_type);

        if (EmptyUtils.isNotEmpty(item)) {
            // A null selected flag is treated the same as false, so both views are always reset
            // and a reused row cannot keep an old highlight.
            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    iv_img_type.setBorderColor(getContext().getResources().getColor(R.color.color_23C694));
                } else {
                    iv_img_type.setBorderColor(getContext().getResources().getColor(R.color.transparent));
                }
            } else iv_img_type.setBorderColor(getContext().getResources().getColor(R.color.transparent));

            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    tv_type.setSelected(true);
                } else {
                    tv_type.setSelected(false);
                }
            } else {
                tv_type.setSelected(false);
            }
        }
    }
}
