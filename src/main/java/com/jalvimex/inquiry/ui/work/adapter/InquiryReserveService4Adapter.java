/*
 * Binds one time slot as a selectable chip on the shared item_reserve_service layout and shows its
 * setinTime text. The selected flag, when present, sets tv_content's selected state and shows or
 * removes iv_tag. A separate iv_full mark reflects the slot's isAppointment value.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo;

import app.ui.util.EmptyUtils;
import app.ui.common.base.BaseAdapter;

public class InquiryReserveService4Adapter extends BaseAdapter<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean> {
    public InquiryReserveService4Adapter() {
        super(R.layout.item_reserve_service);
    }

    @Override
    public void convert(BaseViewHolder holder, InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean bean) {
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
        // iv_full is visible when isAppointment is present and non-zero, so a value of 1 shows it,
        // while 0 or an empty value hides it. Both branches set the visibility, so a recycled row
        // never keeps the wrong mark.
        if (EmptyUtils.isNotEmpty(bean.isAppointment) && bean.isAppointment != 0){
            holder.setVisible(R.id.iv_full, true);
        }else {
            holder.setVisible(R.id.iv_full, false);
        }
        holder.setText(R.id.tv_content, EmptyUtils.isEmpty(bean.setinTime) ? "" : bean.setinTime);
    }
}
