/*
 * Renders the tabs above the coupon list, where each CouponsTitleInfo supplies a tab name and a
 * selected flag. The flag is pushed to both the label and its container through setSelected, so
 * state-based styling in the layout can mark the active tab.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.CouponsTitleInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * 我的优惠券顶部tab
 */
public class CouponsTitleAdapter extends BaseAdapter<CouponsTitleInfo> {
    public CouponsTitleAdapter() {
        super(R.layout.item_rlv_coupons_title);
    }

    @Override
    public void convert(BaseViewHolder holder, CouponsTitleInfo couponsTitleInfo) {
        TextView textView = holder.getView(R.id.tv_name);
        LinearLayout linearLayout = holder.getView(R.id.ll_item);
        if (EmptyUtils.isNotEmpty(couponsTitleInfo)) {

            holder.setText(R.id.tv_name, EmptyUtils.isEmpty(couponsTitleInfo.name) ? "" : couponsTitleInfo.name);

        }

        // Any flag that is not explicitly true clears the selected state. This keeps a reused view
        // from holding the highlight of an item it showed before.
        if (EmptyUtils.isNotEmpty(couponsTitleInfo.seleted)) {
            if (couponsTitleInfo.seleted) {
                textView.setSelected(true);
                linearLayout.setSelected(true);
            } else {
                textView.setSelected(false);
                linearLayout.setSelected(false);
            }
        } else {
            textView.setSelected(false);
            linearLayout.setSelected(false);
        }
    }
}
