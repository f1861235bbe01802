/*
 * Lists opened cities in the same row layout as the region dialog. It toggles the location text's
 * selected state from each item's selected flag and shows the city's name.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class NearByOnLineDialogAdapter extends BaseAdapter<HomeOpenCityInfo> {
    public NearByOnLineDialogAdapter() {
        super(R.layout.item_rlv_injury_all);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeOpenCityInfo item) {
        TextView tv_location = (TextView) helper.getView(R.id.tv_location);
        if(EmptyUtils.isNotEmpty(item)){
            // Only a non-null flag changes the selected state.
            if(EmptyUtils.isNotEmpty(item.selected)){
                if(item.selected){
                    tv_location.setSelected(true);
                }else{
                    tv_location.setSelected(false);
                }
            }

        }

        // An empty name is shown as an empty string.
        helper.setText(R.id.tv_location,EmptyUtils.isEmpty(item.name)?"":item.name);

    }
}
