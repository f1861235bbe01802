/*
 * Binds a welfare or business-type chip: it shows businessName in tv_types and sets the selected
 * state of both the label and its surrounding LinearLayout, so selector backgrounds on either view
 * follow the item's selection.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeWelfareTypeInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeShopTypeAdapter extends BaseAdapter<HomeWelfareTypeInfo> {

    public HomeShopTypeAdapter() {
        super(R.layout.item_rlv_home_welfare_type);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeWelfareTypeInfo homeWelfareTypeInfo) {
        LinearLayout llType = baseViewHolder.getView(R.id.ll_type);
        TextView textView = baseViewHolder.getView(R.id.tv_types);
        // A null item skips binding. A null selected flag is treated the same as false, so both
        // views are explicitly cleared on recycled rows.
        if (EmptyUtils.isNotEmpty(homeWelfareTypeInfo)) {
            baseViewHolder.setText(R.id.tv_types, EmptyUtils.isEmpty(homeWelfareTypeInfo.businessName) ? "" : homeWelfareTypeInfo.businessName);
            if (EmptyUtils.isNotEmpty(homeWelfareTypeInfo.selected)) {
                if(homeWelfareTypeInfo.selected) {
                    textView.setSelected(true);
                    llType.setSelected(true);
                }else {
                    textView.setSelected(false);
                    llType.setSelected(false);
                }
            } else {
                textView.setSelected(false);
                llType.setSelected(false);
            }
        }
    }
}
