/*
 * Binds one service-type entry, nested under a store entry of YuyueServiceDoctorInfo, to the
 * shared reserve-service item layout. Its servceTypeName becomes the label, and its selected flag
 * drives the highlight and the tag icon.
 */
package com.jalvimex.inquiry.ui.chat.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.chat.module.YuyueServiceDoctorInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class InquiryService2Adapter extends BaseAdapter<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean> {
    public InquiryService2Adapter() {
        super(R.layout.item_reserve_service);
    }

    @Override
    public void convert(BaseViewHolder helper, YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean item) {
        TextView tvName = helper.getView(R.id.tv_content);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    // A selected row highlights the label and shows the tag; an unselected one
                    // removes the tag with setGone.
                    tvName.setSelected(true);
                    helper.setVisible(R.id.iv_tag, true);
                } else {
                    tvName.setSelected(false);
                    helper.setGone(R.id.iv_tag, true);
                }
            }
            // An empty name falls back to blank text.
            helper.setText(R.id.tv_content, EmptyUtils.isEmpty(item.servceTypeName) ? "" : item.servceTypeName);
        }
    }
}
