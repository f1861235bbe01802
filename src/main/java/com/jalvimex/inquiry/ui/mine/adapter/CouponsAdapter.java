/*
 * Binds each CouponInfo to a row of the coupon list, filling in the title, the price in yuan, the
 * usage condition, the claim button label, the validity time and an expandable text. The
 * constructor registers the claim button as a child click target, so taps on it go to the list's
 * child-click listener rather than to the row click. convert runs for each bound row and writes
 * views only when the item is non-empty.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.widget.expandabletextview.ExpandableTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.CouponInfo;

import app.common.util.ListUtils;
import app.ui.util.NumberUtils;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * 我的优惠券
 */
public class CouponsAdapter extends BaseAdapter<CouponInfo> {
    public CouponsAdapter() {
        super(R.layout.item_rlv_coupons);
        addChildClickViewIds(R.id.tv_get_coupon);
    }

    @Override
    public void convert(BaseViewHolder holder, CouponInfo couponInfo) {
        // The same view is fetched again below as expand, since both use R.id.tv_expand. A
        // non-empty store list therefore replaces the content text set here.
        ExpandableTextView expandableTextView = holder.getView(R.id.tv_expand);
        if (EmptyUtils.isNotEmpty(couponInfo)) {

            holder.setText(R.id.tv_title, EmptyUtils.isEmpty(couponInfo.couponName) ? "" : String.valueOf(couponInfo.couponName));

            // A missing price shows as 0 with the yuan unit; otherwise NumberUtils.formatNumber
            // formats the value before the unit is appended.
            holder.setText(R.id.tv_coupon_price, EmptyUtils.isEmpty(couponInfo.couponPrice) ? "0元" : NumberUtils.formatNumber(couponInfo.couponPrice) + "元");

            expandableTextView.setText(EmptyUtils.isEmpty(couponInfo.content) ? "" : String.valueOf(couponInfo.content));

            //优惠券类型(1满减券 2无门槛)
            if (EmptyUtils.isNotEmpty(couponInfo.couponType)) {
                // Only types 1 and 2 write tv_coupon_type; any other value leaves its text
                // unchanged.
                switch (couponInfo.couponType) {
                    case 1://满减券

                        // The formatted fullMinusPrice plus the unit sits between the two fixed
                        // characters; with no threshold, only the two fixed characters remain.
                        String firstStr =
                                "满" + (EmptyUtils.isEmpty(couponInfo.fullMinusPrice) ? "" : NumberUtils.formatNumber(couponInfo.fullMinusPrice)
                                        + "元") + "可用";
                        holder.setText(R.id.tv_coupon_type, firstStr);

                        break;
                    case 2://无门槛

                        String secondStr = "无门槛通用";
                        holder.setText(R.id.tv_coupon_type, secondStr);

                        break;
                }
            }

            //isReceive(0可领取、1已领取)，
            if (EmptyUtils.isNotEmpty(couponInfo.isReceive)) {
                // 0 labels the button as claimable; every other value, not only 1, falls to the
                // claimed label.
                switch (couponInfo.isReceive) {
                    case 0://可领取
                        holder.setText(R.id.tv_get_coupon, "领取");
                        break;
                    default://已领取
                        holder.setText(R.id.tv_get_coupon, "已领取");
                        break;
                }
            }
            holder.setText(R.id.tv_time, EmptyUtils.isEmpty(couponInfo.effectiveTime) ? "" : couponInfo.effectiveTime);

            ExpandableTextView expand = holder.getView(R.id.tv_expand);
            // When present, the store names are joined by ListUtils.join and replace the
            // description shown in the expandable view.
            if (EmptyUtils.isNotEmpty(couponInfo.storeNameList)) {
                expand.setText(ListUtils.join(couponInfo.storeNameList));
            }

        }
    }
}
