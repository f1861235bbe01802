/*
 * Binds one discount item in a shop's detail list: a countdown to the discount end, a thumbnail
 * resolved to a full address, then title, tag, price, points and service-count text. Default price
 * and points text is written first. The payType switch then overwrites those views and their
 * visibility, so the final text depends on both steps running in this order.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeNormalShopDetailInfo;
import com.jalvimex.inquiry.widget.countdown.CountdownView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;

public class HomeDealerShopDetailGoodsAdapter extends BaseAdapter<HomeNormalShopDetailInfo.BusinessDiscountVosBean> {
    public HomeDealerShopDetailGoodsAdapter() {
        super(R.layout.item_rlv_home_shop_detail_goods);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeNormalShopDetailInfo.BusinessDiscountVosBean item) {
        RoundedImageView ivServiceImg = helper.getView(R.id.iv_service_img);
        CountdownView cv_countdownView = helper.getView(R.id.cv_countdownView);

        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.discountOverTime)) {//时间不为空
                Long mNow = DateUtils.getInstance().getCurrentTimeMillis();
                Long mEndTime = DateUtils.getInstance().parseToMillis(item.discountOverTime, "yyyy-MM-dd HH:mm:ss");
                // A future end time runs the countdown for the remaining milliseconds. A past end
                // time, like a missing one, shows the static count-time label instead.
                if (mNow < mEndTime) {
                    helper.setVisible(R.id.cv_countdownView, true);
                    helper.setGone(R.id.tv_count_time, true);

                    cv_countdownView.start(mEndTime - mNow);
                    // On reaching zero, the listener hides the countdown and reveals the static
                    // label on this holder.
                    cv_countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            helper.setGone(R.id.cv_countdownView, true);
                            helper.setVisible(R.id.tv_count_time, true);
                        }
                    });

                }else{
                    helper.setGone(R.id.cv_countdownView, true);
                    helper.setVisible(R.id.tv_count_time, true);
                }
            } else {
                helper.setGone(R.id.cv_countdownView, true);
                helper.setVisible(R.id.tv_count_time, true);
            }

            if (EmptyUtils.isNotEmpty(item.thumbnail)) {
                // A thumbnail containing "http" anywhere is loaded as given. Anything else is
                // treated as a relative path and prefixed with a fixed media base address, e.g.
                // "img/a.png" becomes that base followed by "img/a.png".
                if (item.thumbnail.contains("http")) {
                    Glide.with(getContext()).load(item.thumbnail).into(ivServiceImg);
                } else {
                    Glide.with(getContext()).load("https://media.example/stage-api/" + item.thumbnail).into(ivServiceImg);
                }
            }

            helper.setText(R.id.tv_goods_title, EmptyUtils.isEmpty(item.name) ? "" : item.name);
            helper.setText(R.id.tv_tag, EmptyUtils.isEmpty(item.tag) ? "" : item.tag);
            // These defaults stay only when payType is empty or outside 1–3. Otherwise the switch
            // replaces them; e.g. payType 2 with price 12.5 ends up showing "12.5" with no "元"
            // suffix.
            helper.setText(R.id.tv_goods_price, EmptyUtils.isEmpty(item.price) ? "0.00元" : ((NumberUtils.multiply("" + item.price, "1") + "元")));
            helper.setText(R.id.tv_jifen, EmptyUtils.isEmpty(item.integral) ? "+0.00分" : (item.integral + "分"));
            helper.setText(R.id.tv_service_num, EmptyUtils.isEmpty(item.serviceCount) ? "近期服务:0" : ("近期服务" + item.serviceCount));
            if (EmptyUtils.isNotEmpty(item.payType)) {
                switch (item.payType) {
                    case 1:
                        // For type 1 the points text loses the leading "+" used by the default
                        // above, and an empty value shows "0分".
                        helper.setText(R.id.tv_jifen, EmptyUtils.isEmpty(item.integral) ?  "0分" : (item.integral + "分"));
                        helper.setVisible(R.id.tv_price_tag, true);
                        helper.setVisible(R.id.tv_jifen, true);
                        helper.setText(R.id.tv_goods_price, EmptyUtils.isEmpty(item.price) ?  "" : (item.price + ""));


                        break;
                    case 2:
                        helper.setVisible(R.id.tv_price_tag, true);
                        helper.setGone(R.id.tv_jifen, true);
                        helper.setText(R.id.tv_goods_price, EmptyUtils.isEmpty(item.price) ?   "" : (item.price + ""));
                        break;
                    case 3:
                        helper.setGone(R.id.tv_jifen, true);
                        helper.setGone(R.id.tv_price_tag, true);
                        // Type 3 reuses the main price view for points, hiding both the points
                        // line and the price tag.
                        helper.setText(R.id.tv_goods_price, EmptyUtils.isEmpty(item.integral) ?  "0分" : (item.integral + "分"));
                        break;

                }
            }

        }
    }

}
