/*
 * Binds store promotion goods: thumbnail, name, tag, price, points score and recent service count,
 * plus a CountdownView that runs until activityOverTime. The countdown and the tv_count_time view
 * are switched so that one shows and the other is gone in every branch. Which one shows depends on
 * whether the end time is still ahead of the current time from DateUtils.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryShopDetailGoodInfo;
import com.jalvimex.inquiry.widget.countdown.CountdownView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;

public class ShopDetailStoreBenefitsAdapter extends BaseAdapter<InjuryShopDetailGoodInfo> {

    public ShopDetailStoreBenefitsAdapter() {
        super(R.layout.item_rlv_store_benefits);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InjuryShopDetailGoodInfo item) {
        RoundedImageView ivImage = baseViewHolder.getView(R.id.iv_goods_image);
        CountdownView cv = baseViewHolder.getView(R.id.cv_countdownView);

        if (EmptyUtils.isNotEmpty(item)){
            if (EmptyUtils.isNotEmpty(item.thumbnail)){
                Glide.with(getContext())
                        .load(item.thumbnail)
                        .into(ivImage);
            }
            baseViewHolder.setText(R.id.tv_goods_title,EmptyUtils.isEmpty(item.name)?"":item.name);
            baseViewHolder.setText(R.id.tv_goods_limit,EmptyUtils.isEmpty(item.tag)?"":item.tag);
            baseViewHolder.setText(R.id.tv_service_num,EmptyUtils.isEmpty(item.serviceCount)?"":String.valueOf(item.serviceCount));

            baseViewHolder.setText(R.id.tv_goods_price,EmptyUtils.isEmpty(item.price)?"0":String.valueOf(item.price));
            // integral is shown with the points suffix, so 85 gives 85分; empty gives 0分.
            baseViewHolder.setText(R.id.tv_goods_comments_score,EmptyUtils.isEmpty(item.integral)?"0分":item.integral+"分");
            // This later call decides tv_service_num's final text: the recent-service prefix
            // followed by the count, or 0 when the count is empty.
            baseViewHolder.setText(R.id.tv_service_num,EmptyUtils.isEmpty(item.serviceCount)?"近期服务:0":"近期服务:"+String.valueOf(item.serviceCount));
            // Without activityOverTime the row shows tv_count_time. The value is parsed
            // with the pattern yyyy-MM-dd HH:mm:ss.
            if (EmptyUtils.isNotEmpty(item.activityOverTime)){
                Long currentTime = DateUtils.getInstance().getCurrentTime();

                Long endTime = DateUtils.getInstance().parseTime(item.activityOverTime,"yyyy-MM-dd HH:mm:ss");
                // The countdown runs only when the end is still ahead. The duration passed to
                // start is the difference of the two values, so currentTime 1000 and endTime 61000
                // start it at 60000.
                if (currentTime<endTime){
                    baseViewHolder.setVisible(R.id.cv_countdownView,true);
                    baseViewHolder.setGone(R.id.tv_count_time,true);
                    cv.start(endTime - currentTime);
                    // When the countdown finishes, the row swaps back to tv_count_time without a
                    // rebind.
                    cv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            baseViewHolder.setGone(R.id.cv_countdownView,true);
                            baseViewHolder.setVisible(R.id.tv_count_time,true);
                        }
                    });
                }else {
                    baseViewHolder.setGone(R.id.cv_countdownView,true);
                    baseViewHolder.setVisible(R.id.tv_count_time,true);
                }

            }else {
                // stop halts any countdown still running from an item this recycled view showed
                // before.
                cv.stop();
                baseViewHolder.setGone(R.id.cv_countdownView,true);
                baseViewHolder.setVisible(R.id.tv_count_time,true);
            }
        }
    }
}
