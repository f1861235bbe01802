/*
 * Binds a BaseService as a selectable chip on the shared item_reserve_service layout and shows its
 * getName() text. When the selected flag is present, true selects tv_content and shows iv_tag, and
 * false clears the selection and removes iv_tag. With no flag, neither view is touched.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.helper.BaseService;

import app.ui.util.EmptyUtils;
import app.ui.common.base.BaseAdapter;

public class InquiryReserveService5Adapter extends BaseAdapter<BaseService> {
    public InquiryReserveService5Adapter() {
        super(R.layout.item_reserve_service);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseService bean) {
        TextView tv_content = holder.getView(R.id.tv_content);
        if (!EmptyUtils.isNotEmpty(bean)) {
            return;
        }
        if (EmptyUtils.isNotEmpty(bean.selected)){
            if (bean.selected){
                tv_content.setSelected(true);
                holder.setVisible(R.id.iv_tag, true);
            }else {
                tv_content.setSelected(false);
                holder.setGone(R.id.iv_tag, true);
            }
        }
        holder.setText(R.id.tv_content, EmptyUtils.isEmpty(bean.getName()) ? "" : bean.getName());
    }
}
