/*
 * Binds one service category as a selectable chip on item_reserve_service and shows its name in
 * tv_content.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;

import app.ui.util.EmptyUtils;
import app.ui.common.base.BaseAdapter;

public class InquiryShopServiceCategoryAdapter extends BaseAdapter<HomeServiceTypesInfo> {
    public InquiryShopServiceCategoryAdapter() {
        super(R.layout.item_reserve_service);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeServiceTypesInfo bean) {
        TextView tv_content = holder.getView(R.id.tv_content);
        if (!EmptyUtils.isNotEmpty(bean)) {
            return;
        }
        // Every case sets both views here: true selects tv_content and shows iv_tag, while false
        // or an empty flag clears the selection and removes iv_tag. This way a recycled row cannot
        // keep a previous highlight.
        if (EmptyUtils.isNotEmpty(bean.selected)) {
            if (bean.selected) {
                tv_content.setSelected(true);
                holder.setVisible(R.id.iv_tag, true);
            } else {
                tv_content.setSelected(false);
                holder.setGone(R.id.iv_tag, true);
            }
        } else {
            tv_content.setSelected(false);
            holder.setGone(R.id.iv_tag, true);
        }
        holder.setText(R.id.tv_content, EmptyUtils.isEmpty(bean.name) ? "" : bean.name);
    }
}
