/*
 * Binds one shop search result into item_rlv_injury_shop. It loads the shop logo (a full URL as
 * given, a relative path behind a fixed base URL) and fills the store name, address, distance and
 * score text. The same status value feeds both the score text and the star rating bar.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeSearchInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeSearchShopAdapter extends BaseAdapter<HomeSearchInfo> {

    public HomeSearchShopAdapter() {
        super(R.layout.item_rlv_injury_shop);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeSearchInfo homeSearchInfo) {
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_shop_logo);
        // The ScaleRatingBar's rating is only written when status is present, so an empty status
        // leaves the bar at whatever rating it already had.
        ScaleRatingBar scaleRatingBar = baseViewHolder.getView(R.id.ratingbar_attitude);
        if (EmptyUtils.isNotEmpty(homeSearchInfo)) {
            if (EmptyUtils.isNotEmpty(homeSearchInfo.logo)) {
                if (homeSearchInfo.logo.contains("http")){
                    Glide.with(getContext()).load(homeSearchInfo.logo).into(imageView);
                } else {
                    Glide.with(getContext()).load("https://app.example/stage-api/"+homeSearchInfo.logo).into(imageView);
                }

            }
            // Distance 1.5 renders as the prefix, then "1.5", then "km". An empty distance shows
            // the "x" placeholder. status is converted with String.valueOf for tv_fenshu.
            baseViewHolder.setText(R.id.tv_store_name, EmptyUtils.isEmpty(homeSearchInfo.storeName)?"" : String.valueOf(homeSearchInfo.storeName))
                    .setText(R.id.tv_address, EmptyUtils.isEmpty(homeSearchInfo.addressDetail)?"" : homeSearchInfo.addressDetail)
                    .setText(R.id.tv_distance, EmptyUtils.isEmpty(homeSearchInfo.distance)?"距x km" : "距"+String.valueOf(homeSearchInfo.distance)+"km")
                    .setText(R.id.tv_fenshu, EmptyUtils.isEmpty(homeSearchInfo.status)?"" : String.valueOf(homeSearchInfo.status));
            // status is the value passed straight to setRating, which is why it is checked for
            // emptiness first.
            if(EmptyUtils.isNotEmpty(homeSearchInfo.status)) {
                scaleRatingBar.setRating(homeSearchInfo.status);
            }
        }
    }
}
