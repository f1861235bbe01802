/*
 * Binds one doctor-type chip. A selected item gets a colored border on its circular image and puts
 * its label into the selected state. An unselected item, or one whose selected value is null, gets
 * a transparent border and an unselected label. The type name is then written into the label.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeDoctorTypeAdapter extends BaseAdapter<HomeDoctorTypesInfo> {
    public HomeDoctorTypeAdapter() {
        super(R.layout.item_rlv_home_type);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDoctorTypesInfo item) {
        CircleImageView ivImgType = helper.getView(R.id.iv_img_type);
        TextView tvTypeTv = helper.getView(R.id.tv_type);
        if (EmptyUtils.isNotEmpty(item)) {
            // selected is checked for emptiness before unboxing, so a null value is treated as not
            // selected instead of throwing a NullPointerException.
            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    ivImgType.setBorderColor(getContext().getResources().getColor(R.color.color_23C694));
                } else {
                    ivImgType.setBorderColor(getContext().getResources().getColor(R.color.transparent));
                }

            } else {
                ivImgType.setBorderColor(getContext().getResources().getColor(R.color.transparent));
            }

            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    // setSelected changes only the view's selected state; any state-list colors or
                    // drawables on the label react to it.
                    tvTypeTv.setSelected(true);
                } else {
                    tvTypeTv.setSelected(false);
                }
            } else {
                tvTypeTv.setSelected(false);
            }
            helper.setText(R.id.tv_type, EmptyUtils.isEmpty(item.medicalCareName) ? "" : item.medicalCareName);
        }
    }
}
