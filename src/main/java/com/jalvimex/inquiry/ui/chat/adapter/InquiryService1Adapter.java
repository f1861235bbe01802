/*
 * Binds one store entry of the YuyueServiceDoctorInfo data to the shared reserve-service item
 * layout. It shows the store name and reflects the selected flag in the text's selected state and
 * the tag icon.
 */
package com.jalvimex.inquiry.ui.chat.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.chat.module.YuyueServiceDoctorInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class InquiryService1Adapter extends BaseAdapter<YuyueServiceDoctorInfo.DataBean> {
    public InquiryService1Adapter() {
        super(R.layout.item_reserve_service);
    }

    @Override
    public void convert(BaseViewHolder helper, YuyueServiceDoctorInfo.DataBean item) {
        TextView tvName = helper.getView(R.id.tv_content);
        if (EmptyUtils.isNotEmpty(item)) {
            // Selection is applied only when the flag is present. Otherwise the row keeps whatever
            // selected state and tag visibility its view already had.
            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    tvName.setSelected(true);
                    helper.setVisible(R.id.iv_tag, true);
                } else {
                    tvName.setSelected(false);
                    helper.setGone(R.id.iv_tag, true);
                }
            }
            // A null or empty storeName shows as blank text.
            helper.setText(R.id.tv_content, EmptyUtils.isEmpty(item.storeName) ? "" : item.storeName);
        }
    }
}
