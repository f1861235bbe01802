/*
 * Binds one selectable service date per row. The selected flag sets the text view's selected state
 * and shows or removes a tag icon, and the day name fills the text.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.OrderWeiYueTimeInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ServiceDayAdapter extends BaseAdapter<OrderWeiYueTimeInfo.ServiceDateListBean> {

    public ServiceDayAdapter() {
        // item_reserve_service is shared with ServiceTimeAdapter, so date rows and time rows use
        // the same views and look alike.
        super(R.layout.item_reserve_service);

    }

    @Override
    public void convert(BaseViewHolder helper, OrderWeiYueTimeInfo.ServiceDateListBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.selected)) {
                // Setting the state in both branches keeps a reused holder from carrying over the
                // tag or highlight of another date.
                if (item.selected) {
                    tvContent.setSelected(true);
                    helper.setVisible(R.id.iv_tag, true);
                } else {
                    tvContent.setSelected(false);
                    helper.setGone(R.id.iv_tag, true);
                }
            }
            helper.setText(R.id.tv_content, EmptyUtils.isEmpty(item.dayName) ? "" : item.dayName);
        }

    }
}
