/*
 * Binds shop cards showing a logo, rating bar, name, score text, distance and address, each with a
 * fallback text when its value is missing.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeCouponShopModle;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

import com.bumptech.glide.Glide;

public class HomeCouponShopAdapter extends BaseAdapter<HomeCouponShopModle> {
    public HomeCouponShopAdapter() {
        super(R.layout.item_rlv_injury_shop);
        // Clicks on the info area and the logo are delivered to the host's child-click listener,
        // separately from clicks on the whole row.
        addChildClickViewIds(R.id.rl_shop_info, R.id.iv_shop_logo);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeCouponShopModle item) {
        RoundedImageView iv_shop_logo = (RoundedImageView) helper.getView(R.id.iv_shop_logo);
        ScaleRatingBar ratingbar_attitude = (ScaleRatingBar) helper.getView(R.id.ratingbar_attitude);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.logo)) {
                Glide.with(getContext()).load(item.logo).into(iv_shop_logo);
            }
            // The rating bar is only set when a score exists, so without one it keeps its previous
            // value.
            if (EmptyUtils.isNotEmpty(item.score)) {
                ratingbar_attitude.setRating(item.score);
            }
            // The ll_sub section is hidden on every card.
            helper.setGone(R.id.ll_sub, true);
            helper.setText(R.id.tv_store_name, EmptyUtils.isEmpty(item.storeName) ? "" : item.storeName);
            // The score is shown with a suffix, so a score of 4.5 appears as "4.5分". With no
            // score, the fixed text "0.00分" is shown.
            helper.setText(R.id.tv_fenshu, EmptyUtils.isEmpty(item.score) ? "0.00分" : item.score + "分");
            // A distance of 3.2 appears as "3.2km", while a missing distance shows "0 km", which
            // has a space.
            helper.setText(R.id.tv_distance, EmptyUtils.isEmpty(item.distance) ? "0 km" : item.distance + "km");
            helper.setText(R.id.tv_address, EmptyUtils.isEmpty(item.addressDetail) ? "" : item.addressDetail);
        }
    }
}
