/*
 * Binds one selectable time slot per row with the same layout and selection handling as the date
 * list. It shows setinTime as the text, and the tag icon appears only on the selected slot. Both
 * the highlight and the icon follow from the item's selected flag.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.OrderWeiYueTimeInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ServiceTimeAdapter extends BaseAdapter<OrderWeiYueTimeInfo.ServiceDateListBean.TimeListBean> {
    public ServiceTimeAdapter() {
        super(R.layout.item_reserve_service);

    }

    @Override
    public void convert(BaseViewHolder helper, OrderWeiYueTimeInfo.ServiceDateListBean.TimeListBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.selected)) {
                // Selected slots get the highlighted text state and a visible tag; unselected ones
                // lose both, so a reused holder never shows a stale selection.
                if (item.selected) {
                    tvContent.setSelected(true);
                    helper.setVisible(R.id.iv_tag, true);
                } else {
                    tvContent.setSelected(false);
                    helper.setGone(R.id.iv_tag, true);
                }
            }
            helper.setText(R.id.tv_content, EmptyUtils.isEmpty(item.setinTime) ? "" : item.setinTime);
        }

    }
}
