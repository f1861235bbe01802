/*
 * Binds one recommended business or service row into a list item: store score and rating stars,
 * comment count, a price layout chosen by payment type, thumbnail and store logo images, a
 * discount countdown, and plain text fields. The list library calls convert for each row as it is
 * bound, often with a holder reused from another row. That is why the branches below explicitly
 * show or hide the price tag, points, countdown and timer-label views they control, rather than
 * relying on the layout's defaults.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.widget.countdown.CountdownView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;

public class HomeBusnicessAdapter extends BaseAdapter<HomeRecommendInfo.RowsBean> {


    public HomeBusnicessAdapter() {
        super(R.layout.item_rlv_home_busnicess);
        // Registers the store logo as a child-click view, so taps on it reach the adapter's
        // child-click listener as well as being part of the row.
        addChildClickViewIds(R.id.iv_store_logo, R.id.iv_store_logo);
    }


    @Override
    public void convert(BaseViewHolder helper, HomeRecommendInfo.RowsBean item) {
        CountdownView mCvCountdownView = helper.getView(R.id.cv_countdownView);
        RoundedImageView ivStoreLogo = helper.getView(R.id.iv_store_logo);
        RoundedImageView ivServiceImg = helper.getView(R.id.iv_service_img);
        TextView tvPrice = helper.getView(R.id.tv_store_price);
        ScaleRatingBar ratingbar_attitude = helper.getView(R.id.ratingbar_attitude);
        if (EmptyUtils.isNotEmpty(item)) {
            // An empty score falls back to the fixed text "0.00分"; otherwise the value is
            // concatenated as-is, e.g. 4.5 becomes "4.5分".
            helper.setText(R.id.tv_fenshu, EmptyUtils.isEmpty(item.storeScore) ? "0.00分" : item.storeScore + "分");
            helper.setText(R.id.tv_comments, EmptyUtils.isEmpty(item.storeCommentCount) ? "0条" : item.storeCommentCount + "条");
            // The star bar is only set when a score exists, because setRating takes the numeric
            // score directly.
            if (EmptyUtils.isNotEmpty(item.storeScore)) {
                ratingbar_attitude.setRating(item.storeScore);

            }

            // payType picks the price layout. 1 shows money plus a "+N积分" points line with the
            // tag. 2 shows money only, with the points line gone. 3 shows points in the main price
            // view, with the tag and points line gone. Any other value changes none of these
            // views.
            if (EmptyUtils.isNotEmpty(item.payType)) {
                switch (item.payType) {
                    case 1:
                        // The price is turned into a string and passed through
                        // NumberUtils.multiply with factor "1", so the digits shown come from that
                        // helper's formatting before "元" is appended.
                        helper.setText(R.id.tv_goods_price, EmptyUtils.isEmpty(item.price) ? "" : (NumberUtils.multiply("" + item.price, "1") + "元"));
                        helper.setText(R.id.tv_store_price, EmptyUtils.isEmpty(item.integral) ? ("+0积分") : ("+" + item.integral + "积分"));
                        helper.setVisible(R.id.tv_price_tag, true);
                        helper.setVisible(R.id.tv_store_price, true);
                        break;
                    case 2:
                        helper.setVisible(R.id.tv_price_tag, true);
                        helper.setGone(R.id.tv_store_price, true);
                        helper.setText(R.id.tv_goods_price, EmptyUtils.isEmpty(item.price) ? "" : (NumberUtils.multiply("" + item.price, "1") + "元"));
                        break;
                    case 3:
                        helper.setGone(R.id.tv_store_price, true);
                        helper.setGone(R.id.tv_price_tag, true);
                        helper.setText(R.id.tv_goods_price, EmptyUtils.isEmpty(item.integral) ? "0分" : (item.integral + "分"));
                        break;

                }
            }
            if (EmptyUtils.isNotEmpty(item.thumbnail))
                Glide.with(getContext()).load(item.thumbnail).into(ivServiceImg);

            // With no discount end time, all three timer views are hidden; otherwise either the
            // live countdown or the static label is shown.
            if (EmptyUtils.isNotEmpty(item.discountOverTime)) {
                Long mNow = DateUtils.getInstance().getCurrentTimeMillis();
                // The end time arrives as text in the "yyyy-MM-dd HH:mm:ss" pattern and is
                // converted to epoch milliseconds so it can be compared with the current time.
                Long mEndTime = DateUtils.getInstance().parseToMillis(item.discountOverTime, "yyyy-MM-dd HH:mm:ss");
                // Example: an end time 90 000 ms after now starts the countdown at 90000; an end
                // time at or before now takes the else branch and shows the static label instead.
                if (mNow < mEndTime) {
                    helper.setVisible(R.id.cv_countdownView, true);
                    helper.setVisible(R.id.tv_time_title, true);
                    helper.setGone(R.id.tv_count_time, true);

                    mCvCountdownView.start(mEndTime - mNow);
                    // When the countdown reaches zero, the listener swaps the ticking view for the
                    // static count-time label on this same holder.
                    mCvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            helper.setGone(R.id.cv_countdownView, true);
                            helper.setVisible(R.id.tv_count_time, true);
                        }
                    });

                } else {
                    helper.setGone(R.id.cv_countdownView, true);
                    helper.setVisible(R.id.tv_count_time, true);
                    helper.setGone(R.id.tv_time_title, true);
                }
            } else {
                // Stopping the view and clearing its listener keeps a countdown started for an
                // earlier row on this reused holder from ticking on or toggling views for the
                // current row.
                mCvCountdownView.stop();
                mCvCountdownView.setOnCountdownEndListener(null);
                helper.setGone(R.id.cv_countdownView, true);
                helper.setGone(R.id.tv_time_title, true);
                helper.setGone(R.id.tv_count_time, true);
            }
            if (EmptyUtils.isNotEmpty(item.storeLogo))
                Glide.with(getContext()).load(item.storeLogo).into(ivStoreLogo);
            helper.setText(R.id.tv_store_name, EmptyUtils.isEmpty(item.storeName) ? "" : item.storeName);
            helper.setText(R.id.tv_goods_title, EmptyUtils.isEmpty(item.name) ? "" : item.name);
            helper.setText(R.id.tv_goods_limit, EmptyUtils.isEmpty(item.tag) ? "" : item.tag);
            // An empty distance shows "0km"; otherwise the value gets "km" appended with no space,
            // e.g. 1.2 becomes "1.2km".
            helper.setText(R.id.tv_distance, EmptyUtils.isEmpty(item.distance) ? "0km" : item.distance + "km");
            // The service count is appended directly after the fixed prefix with no separator;
            // when empty, only the prefix is shown.
            helper.setText(R.id.tv_service_num, EmptyUtils.isEmpty(item.serviceCount) ? "近期服务" : ("近期服务" + item.serviceCount));
        }
    }
}
