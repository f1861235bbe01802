/*
 * Binds region entries into item_rlv_injury_all rows. Each row shows the entry's regionName and
 * marks the text view as selected according to the entry's selected flag.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class AllInjuryDialogAdapter extends BaseAdapter<AddressInfo.ChildrenBeanX.ChildrenBean> {

    public AllInjuryDialogAdapter() {
        super(R.layout.item_rlv_injury_all);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressInfo.ChildrenBeanX.ChildrenBean item) {
        TextView tv_location = helper.getView(R.id.tv_location);
        if (EmptyUtils.isNotEmpty(item)) {
            // When selected is null, the view's selected state is left unchanged rather than
            // cleared.
            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    tv_location.setSelected(true);
                } else tv_location.setSelected(false);
            }
        }
        // A null or empty regionName shows an empty label.
        helper.setText(R.id.tv_location, EmptyUtils.isEmpty(item.regionName) ? "" : item.regionName);
    }
}
