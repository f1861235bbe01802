/*
 * Binds a service-type chip into item_rlv_home_welfare_type, the same layout and selection logic
 * used for business types. It shows name in tv_types and marks both the label and its LinearLayout
 * as selected only when selected is true; false and null both clear the two flags.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeWelfareTypeAdapter extends BaseAdapter<HomeServiceTypesInfo> {

    public HomeWelfareTypeAdapter() {
        super(R.layout.item_rlv_home_welfare_type);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeServiceTypesInfo homeServiceTypesInfo) {
        LinearLayout llType = baseViewHolder.getView(R.id.ll_type);
        TextView textView = baseViewHolder.getView(R.id.tv_types);
        // A null item leaves the chip unchanged. Otherwise the name and both selection flags are
        // written every time, so recycled chips don't keep another item's state.
        if (EmptyUtils.isNotEmpty(homeServiceTypesInfo)) {
            baseViewHolder.setText(R.id.tv_types, EmptyUtils.isEmpty(homeServiceTypesInfo.name) ? "" : homeServiceTypesInfo.name);
            if (EmptyUtils.isNotEmpty(homeServiceTypesInfo.selected)) {
                if(homeServiceTypesInfo.selected) {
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
