/*
 * Binds a service-type cell into item_rlv_home_type: it sets the type name, loads the icon into a
 * CircleImageView and shows selection two ways. A selected cell gets a border colour on the icon
 * and a selected state on the label, which drawable or colour selectors can react to. The icon
 * path rule matches the search adapters: values containing "http" load directly, and others get a
 * fixed base URL prefix.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeServiceTypeAdapter extends BaseAdapter<HomeServiceTypesInfo> {

    public HomeServiceTypeAdapter() {
        super(R.layout.item_rlv_home_type);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeServiceTypesInfo homeServiceTypesInfo) {
        CircleImageView imageView = baseViewHolder.getView(R.id.iv_img_type);
        // textView points at the same tv_type view as the setText call below. It is kept so
        // setSelected can be called on it.
        TextView textView = baseViewHolder.getView(R.id.tv_type);
        if (EmptyUtils.isNotEmpty(homeServiceTypesInfo)) {
            baseViewHolder.setText(R.id.tv_type, EmptyUtils.isEmpty(homeServiceTypesInfo.name) ? "" : homeServiceTypesInfo.name);
            if (EmptyUtils.isNotEmpty(homeServiceTypesInfo.pic)) {
                if (homeServiceTypesInfo.pic.contains("http")){
                    Glide.with(getContext()).load(homeServiceTypesInfo.pic).into(imageView);
                } else {
                    Glide.with(getContext()).load("https://app.example/stage-api/"+homeServiceTypesInfo.pic).into(imageView);
                }
            }

            // selected is a nullable wrapper. Null and false both give a transparent border, and
            // only true gives the color_23C694 border.
            if (EmptyUtils.isNotEmpty(homeServiceTypesInfo.selected)) {
                if(homeServiceTypesInfo.selected) {
                    imageView.setBorderColor(getContext().getResources().getColor(R.color.color_23C694));
                }else {
                    imageView.setBorderColor(getContext().getResources().getColor(R.color.transparent));
                }
            } else {
                imageView.setBorderColor(getContext().getResources().getColor(R.color.transparent));
            }

            // The label's selected flag mirrors the border rule: only a true selected value sets
            // it, and null or false clears it. Clearing it matters because recycled rows could
            // otherwise carry another item's state.
            if (EmptyUtils.isNotEmpty(homeServiceTypesInfo.selected)) {
                if(homeServiceTypesInfo.selected) {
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
