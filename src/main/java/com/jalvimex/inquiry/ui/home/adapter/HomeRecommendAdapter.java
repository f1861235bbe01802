/*
 * Binds one recommended item as a half-width card for a two-column list. It sizes the card, loads
 * the thumbnail with the same relative-path rule as the other adapters, and sets title and
 * distance. Price and points are laid out by payType like the business list, except that points
 * pass through NumberUtils.formatNumber.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;

import app.ui.util.NumberUtils;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.DensityUtils;

public class HomeRecommendAdapter extends BaseAdapter<HomeRecommendInfo.RowsBean> {

    public HomeRecommendAdapter() {
        super(R.layout.item_rlv_home_recommend);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeRecommendInfo.RowsBean item) {
        // The card width is half of the screen width minus 25dp, computed with integer division.
        // Example: a 1080px screen at density 3 gives 25dp = 75px, so (1080 − 75) / 2 = 502px. The
        // layout params are changed in place on each bind.
        helper.itemView.getLayoutParams().width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 25)) / 2;
        RoundedImageView ivRecommendImg = helper.getView(R.id.iv_recommend_img);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.thumbnail)) {
                // A thumbnail containing "http" is loaded directly; otherwise the fixed media base
                // address is prepended.
                if (item.thumbnail.contains("http")) {
                    Glide.with(getContext()).load(item.thumbnail).into(ivRecommendImg);
                } else {
                    Glide.with(getContext()).load("https://media.example/stage-api/" + item.thumbnail).into(ivRecommendImg);
                }
            }

            // payType 1 shows the price plus a "+N积分" line, 2 shows the price only, and 3 shows
            // points in the price view. Values outside 1–3 leave these views as they were.
            if (EmptyUtils.isNotEmpty(item.payType)) {
                switch (item.payType) {
                    case 1:
                        // Points go through NumberUtils.formatNumber here and in type 3; the empty
                        // fallbacks are fixed text.
                        helper.setText(R.id.tv_integral, EmptyUtils.isEmpty(item.integral) ? ("+0积分") : ("+" + NumberUtils.formatNumber(item.integral) + "积分"));
                        helper.setText(R.id.tv_price, EmptyUtils.isEmpty(item.price) ? "" : (NumberUtils.multiply("" + item.price, "1") + "元"));
                        helper.setVisible(R.id.tv_price_tag, true);
                        helper.setVisible(R.id.tv_integral, true);
                        break;
                    case 2:
                        helper.setVisible(R.id.tv_price_tag, true);
                        helper.setGone(R.id.tv_integral, true);
                        helper.setText(R.id.tv_price, EmptyUtils.isEmpty(item.price) ? "" : (NumberUtils.multiply("" + item.price, "1") + "元"));
                        break;
                    case 3:
                        helper.setGone(R.id.tv_integral, true);
                        helper.setGone(R.id.tv_price_tag, true);
                        helper.setText(R.id.tv_price, EmptyUtils.isEmpty(item.integral) ? "0积分" : (NumberUtils.formatNumber(item.integral) + "积分"));
                        break;

                }
            }


            helper.setText(R.id.tv_title, EmptyUtils.isEmpty(item.name) ? "" : item.name);
            // An empty distance shows the placeholder "距x km"; otherwise e.g. 3.2 becomes
            // "距3.2km".
            helper.setText(R.id.tv_distance, EmptyUtils.isEmpty(item.distance) ? "距x km" : ("距" + item.distance + "km"));
        }
    }
}
