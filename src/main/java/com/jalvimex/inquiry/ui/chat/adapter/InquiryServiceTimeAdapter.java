/*
 * Shows one time slot of a service date as a reserve-service item. The row carries the setinTime
 * label, the selection highlight and tag, and a full marker driven by isAppointment. It is the
 * only adapter here that also sets iv_full.
 */
package com.jalvimex.inquiry.ui.chat.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.chat.module.YuyueServiceDoctorInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class InquiryServiceTimeAdapter extends BaseAdapter<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean.TimeListBean> {
    public InquiryServiceTimeAdapter() {
        super(R.layout.item_reserve_service);
    }

    @Override
    public void convert(BaseViewHolder helper, YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean.TimeListBean item) {
        TextView tvName = helper.getView(R.id.tv_content);
        if (EmptyUtils.isNotEmpty(item)) {
            // As in the other service adapters, an absent selected flag leaves the highlight and
            // the tag untouched.
            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    tvName.setSelected(true);
                    helper.setVisible(R.id.iv_tag, true);
                } else {
                    tvName.setSelected(false);
                    helper.setGone(R.id.iv_tag, true);
                }
            }
            // Any non-zero isAppointment shows iv_full; for example 1 shows it and 0 hides it. An
            // empty value hides it too, so unlike the tag, the marker is reset on every bind.
            if (EmptyUtils.isNotEmpty(item.isAppointment)) {
                if (item.isAppointment != 0) {
                    helper.setVisible(R.id.iv_full, true);
                } else {
                    helper.setVisible(R.id.iv_full, false);
                }
            } else {
                helper.setVisible(R.id.iv_full, false);
            }

            // An empty setinTime shows as blank.
            helper.setText(R.id.tv_content, EmptyUtils.isEmpty(item.setinTime) ? "" : item.setinTime);
        }
    }
}
