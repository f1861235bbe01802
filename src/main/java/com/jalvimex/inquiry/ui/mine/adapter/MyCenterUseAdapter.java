/*
 * Binds used or expired coupon rows in three layouts chosen by each MyCenterCouponINfo's own type.
 * Every row also gets a stamp image picked by the adapter-wide types field. Type 1 rows show
 * category, price, name and time. Types 2 and 3 share one binding that also fills the joined store
 * names and the platform or store tag, differing only in the layout inflated.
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

public class MyCenterUseAdapter extends BaseMultiItemQuickAdapter<MyCenterCouponINfo, BaseViewHolder> {

    /**
     * Holds one value for the whole list, not per item. 1 and 2 select the two stamp drawables,
     * and any other value, including the default 0, shows none.
     */
    public int types = 0;

    public MyCenterUseAdapter() {
        addItemType(1, R.layout.item_rlv_use_type1);
        addItemType(2, R.layout.item_rlv_use_type2);
        addItemType(3, R.layout.item_rlv_use_type3);
    }

    /**
     * Only changes the field, so rows already bound keep their old stamp until they are bound
     * again. Call this before the data is set, or refresh the list afterwards.
     */
    public void setTypes(int types) {
        this.types = types;
    }

    @Override
    public void convert(BaseViewHolder holder, MyCenterCouponINfo item) {
        // This runs before the view-type switch, so all three layouts need an iv_images view.
        if (types == 1) {
            holder.setBackgroundResource(R.id.iv_images, R.mipmap.bg_used);

        } else if (types == 2) {
            holder.setBackgroundResource(R.id.iv_images, R.mipmap.bg_useds);
        } else {
            // A resource id of 0 removes the background, clearing any stamp left from a recycled
            // row.
            holder.setBackgroundResource(R.id.iv_images, 0);
        }

        switch (holder.getItemViewType()) {
            case 1:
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
                holder.setText(R.id.tv_price, EmptyUtils.isEmpty(item.couponPrice) ? "0元" : NumberUtils.formatPrice(item.couponPrice) + "元");

                holder.setText(R.id.tv_title, EmptyUtils.isEmpty(item.couponName) ? "" : item.couponName);
                holder.setText(R.id.tv_time, EmptyUtils.isEmpty(item.effectiveTime) ? "" : item.effectiveTime);
                break;
            case 2:
            // Types 2 and 3 fall through to the same code, so both of their layouts must contain
            // tv_expand and tv_coupon_type.
            case 3:

                // Store names are joined only when the list is non-empty. Otherwise the expandable
                // text is cleared.
                if (EmptyUtils.isNotEmpty(item)) {

                    holder.setText(R.id.tv_price, EmptyUtils.isEmpty(item.couponPrice) ? "0元" : NumberUtils.formatPrice(item.couponPrice) + "元");

                    holder.setText(R.id.tv_title, EmptyUtils.isEmpty(item.couponName) ? "" : item.couponName);


                    holder.setText(R.id.tv_time, EmptyUtils.isEmpty(item.effectiveTime) ? "" : item.effectiveTime);
                    ExpandableTextView exapand = (ExpandableTextView) holder.getView(R.id.tv_expand);
                    if (EmptyUtils.isNotEmpty(item.storeNameList) && item.storeNameList.size() > 0) {

                        exapand.setText(ListUtils.join(item.storeNameList));
                    } else {
                        exapand.setText("");
                    }
                }


                // couponStatusType 1 gives the platform label and any other present value the
                // store label. A missing value hides the tag with setGone.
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
                    // Category codes 1 to 4 map to fixed labels, the same list used in the type 1
                    // branch.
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
