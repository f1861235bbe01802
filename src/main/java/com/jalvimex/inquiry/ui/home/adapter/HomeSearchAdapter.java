/*
 * Binds one search-result service row: it loads the store avatar and the service image with Glide,
 * then fills the name, title, distance, tag, price, old-price and recent-service-count text. Each
 * empty field gets fixed placeholder text. An image value containing "http" is loaded as given,
 * and any other non-empty value is appended to a fixed base URL, so "img/a.png" becomes that base
 * followed by "img/a.png".
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeSearchServiceInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * Each item is a HomeSearchServiceInfo bound into the item_rlv_home_service layout handed to the
 * base adapter.
 */
public class HomeSearchAdapter extends BaseAdapter<HomeSearchServiceInfo> {
    public HomeSearchAdapter() {
        super(R.layout.item_rlv_home_service);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeSearchServiceInfo homeSearchServiceInfo) {
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_user_avaral);
        ImageView ivLogo = baseViewHolder.getView(R.id.iv_service_img);
        // A null or empty item skips all binding, so the row's views are not changed.
        if(EmptyUtils.isNotEmpty(homeSearchServiceInfo)) {
            if (EmptyUtils.isNotEmpty(homeSearchServiceInfo.storeLogo)) {
                // This is a substring test, so any value with "http" anywhere in it, "https"
                // included, is treated as a complete URL.
                if (homeSearchServiceInfo.storeLogo.contains("http")){
                    Glide.with(getContext()).load(homeSearchServiceInfo.storeLogo).into(ivAvatar);
                }else {
                    Glide.with(getContext()).load("https://app.example/stage-api/"+homeSearchServiceInfo.storeLogo).into(ivAvatar);
                }
            }

            // The service image follows the same rule as the avatar: a full URL is used directly,
            // and a relative path gets the base URL prefix.
            if (EmptyUtils.isNotEmpty(homeSearchServiceInfo.logo)) {
                if (homeSearchServiceInfo.logo.contains("http")){
                    Glide.with(getContext()).load(homeSearchServiceInfo.logo).into(ivLogo);
                }else
                    Glide.with(getContext()).load("https://app.example/stage-api/"+ homeSearchServiceInfo.logo).into(ivLogo);
            }

            // Distance 3.2 renders as the prefix, then "3.2", then "km" with no space. An empty
            // distance shows the "x" placeholder instead. An empty price shows "0.00".
            baseViewHolder.setText(R.id.tv_name, EmptyUtils.isEmpty(homeSearchServiceInfo.storeName)?"": String.valueOf(homeSearchServiceInfo.storeName))
                    .setText(R.id.tv_goods_title, EmptyUtils.isEmpty(homeSearchServiceInfo.title)?"":String.valueOf(homeSearchServiceInfo.title))
                    .setText(R.id.tv_distance, EmptyUtils.isEmpty(homeSearchServiceInfo.distance)?"距x km":"距"+String.valueOf(homeSearchServiceInfo.distance)+"km")
                    .setText(R.id.tv_tags, EmptyUtils.isEmpty(homeSearchServiceInfo.title)?"":String.valueOf(homeSearchServiceInfo.title))

                    .setText(R.id.tv_goods_price, EmptyUtils.isEmpty(homeSearchServiceInfo.onlinePrice)?"0.00":String.valueOf(homeSearchServiceInfo.onlinePrice));
            // setGone removes the old-price view from layout when outpatientPrice is empty, so the
            // price line closes up instead of leaving a gap.
            if(EmptyUtils.isNotEmpty(homeSearchServiceInfo.outpatientPrice)){
                baseViewHolder.setText(R.id.tv_old_price, EmptyUtils.isEmpty(homeSearchServiceInfo.outpatientPrice)?"":String.valueOf(homeSearchServiceInfo.outpatientPrice));
                baseViewHolder.setVisible(R.id.tv_old_price,true);
            } else {
                baseViewHolder.setGone(R.id.tv_old_price,true);
            }
            // An empty serviceCount renders the label with 0. Otherwise the count follows the
            // colon directly, for example 12 gives the label then "12".
            baseViewHolder.setText(R.id.tv_service_num, EmptyUtils.isEmpty(homeSearchServiceInfo.serviceCount)?"近期服务:0":"近期服务:"+String.valueOf(homeSearchServiceInfo.serviceCount));
        }
    }
}
