/*
 * Lists child regions as dialog rows. Each row marks its location text as selected according to
 * the item's selected flag and shows the item's regionName.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class NearByDialogAdapter extends BaseAdapter<AddressInfo.ChildrenBeanX.ChildrenBean> {
    public NearByDialogAdapter() {
        super(R.layout.item_rlv_injury_all);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressInfo.ChildrenBeanX.ChildrenBean item) {
        TextView tv_location = (TextView) helper.getView(R.id.tv_location);
        if(EmptyUtils.isNotEmpty(item)){
            // A null selected flag leaves the text view's selected state unchanged, while true or
            // false sets it directly.
            if(EmptyUtils.isNotEmpty(item.selected)){
                if(item.selected){
                    tv_location.setSelected(true);
                }else{
                    tv_location.setSelected(false);
                }
            }

        }

        // An empty regionName is shown as an empty string.
        helper.setText(R.id.tv_location,EmptyUtils.isEmpty(item.regionName)?"":item.regionName);

    }
}
