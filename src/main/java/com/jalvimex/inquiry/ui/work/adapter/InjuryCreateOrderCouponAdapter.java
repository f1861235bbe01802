/*
 * Binds coupon rows for order creation: title, price, date, the joined store names, a radio button
 * for selection, a platform-or-store tag and a usage-condition line. The "已领取" button is
 * registered for child clicks so the host can react to it.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.widget.expandabletextview.ExpandableTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryOrderCouponInfo;

import app.common.util.ListUtils;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class InjuryCreateOrderCouponAdapter extends BaseAdapter<InjuryOrderCouponInfo> {

    public InjuryCreateOrderCouponAdapter() {
        super(R.layout.item_rlv_create_order_coupon);
        addChildClickViewIds(R.id.tv_coupon_get);
    }

    @Override
    public void convert(BaseViewHolder helper, InjuryOrderCouponInfo item) {
        ExpandableTextView tv_expand = (ExpandableTextView) helper.getView(R.id.tv_expand);
        RadioButton btn_choice = (RadioButton) helper.getView(R.id.btn_choice);
        // For a null item, the method returns after fetching the views, so the row keeps its
        // earlier contents.
        if (EmptyUtils.isEmpty(item)) return;
        helper.setText(R.id.tv_coupon_title, EmptyUtils.isEmpty(item.couponName) ? "" : item.couponName);
        // Adding "" turns the price into text, so 30 becomes "30".
        helper.setText(R.id.tv_coupon_price, EmptyUtils.isEmpty(item.couponPrice) ? "" : item.couponPrice + "");
        // The button always shows the same text, whatever the item holds.
        helper.setText(R.id.tv_coupon_get, "已领取");
        // Store names are joined into the expandable text. A null or empty list leaves that text
        // empty.
        tv_expand.setText("");
        if (EmptyUtils.isNotEmpty(item.storeNameList)) {
            if (item.storeNameList.size() > 0) {
                tv_expand.setText(ListUtils.join(item.storeNameList));
            }
        }

        // A null selected flag leaves the radio button unchecked.
        if (EmptyUtils.isNotEmpty(item.selected)) {
            if (item.selected) {
                btn_choice.setChecked(true);
            } else btn_choice.setChecked(false);
        } else btn_choice.setChecked(false);

        // A couponStatusType of 1 shows the platform-coupon text, and any other value shows the
        // store-coupon text. A null value hides the tag.
        if (EmptyUtils.isNotEmpty(item.couponStatusType)) {
            helper.setVisible(R.id.tv_coupon_type, true);
            if (item.couponStatusType == 1)
                helper.setText(R.id.tv_coupon_type, "平台优惠券");
            else helper.setText(R.id.tv_coupon_type, "门店优惠券");
        } else helper.setGone(R.id.tv_coupon_type, true);

        helper.setText(R.id.tv_time, EmptyUtils.isEmpty(item.createTime) ? "" : item.createTime);
        // A couponType of 1 builds the threshold text from fullMinusPrice, so 100 gives "满100可用",
        // and a missing price gives "满可用". A couponType of 2 shows the no-threshold text. Any
        // other value, or null, leaves tv_manzu as it was.
        if (EmptyUtils.isNotEmpty(item.couponType)) {
            switch (item.couponType) {
                case 1:
                    //满减券
                    helper.setText(R.id.tv_manzu, "满" + (EmptyUtils.isEmpty(item.fullMinusPrice) ? "" : item.fullMinusPrice) + "可用");
                    break;
                case 2:
                    //无门槛
                    helper.setText(R.id.tv_manzu, "无门槛通用");
                    break;
            }
        }
    }
}
