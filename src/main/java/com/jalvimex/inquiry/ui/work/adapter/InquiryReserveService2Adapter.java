/*
 * Binds a science entry as a selectable chip on the shared item_reserve_service layout and shows
 * its scienceName. When the selected flag is present, true marks tv_content selected and shows
 * iv_tag, and false clears the selection and removes iv_tag. With no flag, neither view is
 * touched.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo;

import app.ui.util.EmptyUtils;
import app.ui.common.base.BaseAdapter;

public class InquiryReserveService2Adapter extends BaseAdapter<InjuryReserveServiceDetailInfo.ScienceListBean> {
    public InquiryReserveService2Adapter() {
        super(R.layout.item_reserve_service);
    }

    @Override
    public void convert(BaseViewHolder holder, InjuryReserveServiceDetailInfo.ScienceListBean bean) {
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
        // A missing scienceName leaves the chip text blank.
        holder.setText(R.id.tv_content, EmptyUtils.isEmpty(bean.scienceName) ? "" : bean.scienceName);
    }
}
