/*
 * Shows each home service type as a ShapeTextView tag with its name, using the view's selected
 * state to mark the chosen type.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ServiceTypesAdapter extends BaseAdapter<HomeServiceTypesInfo> {

    public ServiceTypesAdapter() {
        super(R.layout.item_rlv_shop_detail_service_types);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeServiceTypesInfo item) {
        ShapeTextView tvTag = baseViewHolder.getView(R.id.tv_type);
        if (EmptyUtils.isNotEmpty(item)){
            baseViewHolder.setText(R.id.tv_type,EmptyUtils.isEmpty(item.name)?"":item.name);
            // The selected state is set in both branches, so a recycled tag never keeps the
            // highlight of an earlier item; only a non-empty true value selects it.
            if (EmptyUtils.isNotEmpty(item.selected)&&item.selected){
                tvTag.setSelected(true);
            }else {
                tvTag.setSelected(false);
            }
        }
    }
}
