/*
 * Binds coupon rows of two view types, each MyCenterCouponINfo carrying its own type that
 * BaseMultiItemQuickAdapter maps to a layout registered in the constructor. Type 1 rows show the
 * coupon category label, price, name and validity time. Type 2 rows also show the joined store
 * names in an expandable text and a tag telling platform coupons from store coupons. The same
 * category-to-label mapping appears in both branches here and in MyCenterUseAdapter, so a label
 * change has to be made in every copy.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.widget.expandabletextview.ExpandableTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCouponINfo;

import app.common.util.ListUtils;
import app.ui.util.NumberUtils;

import app.ui.util.EmptyUtils;

public class MyCenterNoUseAdapter extends BaseMultiItemQuickAdapter<MyCenterCouponINfo, BaseViewHolder> {


    /**
     * Item type 1 uses item_rlv_collection and item type 2 uses item_rlv_user_type2. The switch in
     * convert has cases for these two types only.
     */
    public MyCenterNoUseAdapter() {
        addItemType(1, R.layout.item_rlv_collection);
        addItemType(2, R.layout.item_rlv_user_type2);

    }

    @Override
    public void convert(BaseViewHolder holder, MyCenterCouponINfo item) {
        // The switch is on the holder's view type, which matches the layout inflated for the item,
        // so each branch can rely on its own layout's views being present.
        switch (holder.getItemViewType()) {
            case 1:
                if (EmptyUtils.isNotEmpty(item.type)) {
                    // Category codes 1 to 4 each select a fixed label for tv_coupon_status.
                    switch (item.type) {
                        case 1:
                            holder.setText(R.id.tv_coupon_status, "满减券");
                            break;
                        case 2:
                            holder.setText(R.id.tv_coupon_status, "无门槛通用卷");
                            break;
                        case 3:
                            holder.setText(R.id.tv_coupon_status, "品类卷");
                            break;
                        case 4:
                            holder.setText(R.id.tv_coupon_status, "服务卷");
                            break;
                    }
                }
                // The price goes through NumberUtils.formatPrice and gets a yuan suffix; an empty
                // price shows zero yuan.
                holder.setText(R.id.tv_price, EmptyUtils.isEmpty(item.couponPrice) ? "0元" : NumberUtils.formatPrice(item.couponPrice) + "元");

                holder.setText(R.id.tv_title, EmptyUtils.isEmpty(item.couponName) ? "" : item.couponName);
                holder.setText(R.id.tv_time, EmptyUtils.isEmpty(item.effectiveTime) ? "" : item.effectiveTime);


                break;
            case 2:
                // Only this type's layout has the expandable store list, so store names are bound
                // here and not in the type 1 branch.
                if (EmptyUtils.isNotEmpty(item)) {

                    holder.setText(R.id.tv_price, EmptyUtils.isEmpty(item.couponPrice) ? "0元" : NumberUtils.formatPrice(item.couponPrice) + "元");

                    holder.setText(R.id.tv_title, EmptyUtils.isEmpty(item.couponName) ? "" : item.couponName);
                    holder.setText(R.id.tv_time, EmptyUtils.isEmpty(item.effectiveTime) ? "" : item.effectiveTime);
                    ExpandableTextView exapand = (ExpandableTextView) holder.getView(R.id.tv_expand);
                    // All store names are joined into one string for the expandable view. A
                    // missing or empty list clears its text.
                    if (EmptyUtils.isNotEmpty(item.storeNameList) && item.storeNameList.size() > 0) {
                        exapand.setText(ListUtils.join(item.storeNameList));
                    } else {
                        exapand.setText("");
                    }
                }

                // couponStatusType 1 marks a platform coupon and any other present value a store
                // coupon. With no value, the tag is removed from layout with setGone.
                if (EmptyUtils.isNotEmpty(item.couponStatusType)) {
                    holder.setVisible(R.id.tv_coupon_type, true);
                    if (item.couponStatusType == 1) {
                        holder.setText(R.id.tv_coupon_type, "平台优惠券");
                    } else {
                        holder.setText(R.id.tv_coupon_type, "门店优惠券");
                    }
                } else {
                    holder.setGone(R.id.tv_coupon_type, true);
                }

                if (EmptyUtils.isNotEmpty(item.type)) {
                    switch (item.type) {
                        case 1:
                            holder.setText(R.id.tv_coupon_status, "满减券");
                            break;
                        case 2:
                            holder.setText(R.id.tv_coupon_status, "无门槛通用卷");
                            break;
                        case 3:
                            holder.setText(R.id.tv_coupon_status, "品类卷");
                            break;
                        case 4:
                            holder.setText(R.id.tv_coupon_status, "服务卷");
                            break;
                    }
                }


                break;
        }

    }

}
