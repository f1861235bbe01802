/*
 * Renders one coupon-redeeming store per VipCouponShopListBean: logo, name, score with star
 * rating, distance and address, plus a booking button whose label depends on the item's type. The
 * tv_shop button and the iv_address icon are registered as child click views. Taps on them go to
 * the child-click listener that the owner sets on this adapter, not to code in this class.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.VipCouponShopListBean;

import app.ui.util.NumberUtils;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class MyCenterMemberPackageCouponShopAdatper extends BaseAdapter<VipCouponShopListBean> {

    public MyCenterMemberPackageCouponShopAdatper() {
        super(R.layout.item_rlv_my_center_coupon_shops);
        addChildClickViewIds(R.id.tv_shop, R.id.iv_address);

    }

    @Override
    public void convert(BaseViewHolder holder, VipCouponShopListBean item) {

        ScaleRatingBar ratingbar_attitude = (ScaleRatingBar) holder.getView(R.id.ratingbar_attitude);
        RoundedImageView iv_vip_menu = (RoundedImageView) holder.getView(R.id.iv_vip_menu);
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        // With no logo, the pending Glide request is cleared and the drawable removed, so a
        // recycled row does not keep showing another store's image.
        if (EmptyUtils.isNotEmpty(item.storeLogo)) {
            Glide.with(getContext()).load(item.storeLogo).into(iv_vip_menu);
        } else {
            Glide.with(getContext()).clear(iv_vip_menu);
            iv_vip_menu.setImageDrawable(null);
        }

        // Type 0 shows the unbooked label; any other value shows the booked one.
        if (item.type == 0) {
            holder.setText(R.id.tv_shop, "预约");
        } else {
            holder.setText(R.id.tv_shop, "已预约");
        }
        // An empty score falls back to a literal with two decimals, matching the 2 passed to
        // formatDecimal. The distance is shown as received with a km suffix.
        holder.setText(R.id.tv_fenshu, EmptyUtils.isEmpty(item.storeScore) ? "0.00分" : NumberUtils.formatDecimal(item.storeScore, 2) + "分");
        holder.setText(R.id.tv_name, EmptyUtils.isEmpty(item.storeName) ? "" : item.storeName);
        holder.setText(R.id.tv_time_pass, EmptyUtils.isEmpty(item.distance) ? "0km" : item.distance + "km");
        holder.setText(R.id.tv_address, EmptyUtils.isEmpty(item.storeAddressDetail) ? "" : item.storeAddressDetail);


        if (EmptyUtils.isNotEmpty(item.storeScore)) {


            ratingbar_attitude.setRating(item.storeScore);
        }


    }
}
