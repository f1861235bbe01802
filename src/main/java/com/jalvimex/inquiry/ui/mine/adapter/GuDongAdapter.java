/*
 * Binds each GuDongInfo plan to a list row showing its picture, name, description, price and a
 * type label. The type label view is also registered as a child click target, so the list's
 * child-click listener receives taps on it.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

/**
 * 股东 普通用户 服务站
 */
public class GuDongAdapter extends BaseAdapter<GuDongInfo> {
    public GuDongAdapter() {
        super(R.layout.item_rlv_gudong);
        addChildClickViewIds(R.id.tv_vip_name);
    }

    @Override
    public void convert(BaseViewHolder holder, GuDongInfo gudongInfo) {
        RoundedImageView imageView = holder.getView(R.id.iv);
        if (EmptyUtils.isNotEmpty(gudongInfo)) {
            //图片
            if (EmptyUtils.isNotEmpty(gudongInfo.mealPic)) {
                // Glide loads into the rounded view only when a picture URL exists; otherwise this
                // row leaves the image untouched.
                Glide.with(getContext()).load(gudongInfo.mealPic).into(imageView);
            }

            //名字1
            holder.setText(R.id.tv_vip_title, EmptyUtils.isEmpty(gudongInfo.mealName) ? "" : gudongInfo.mealName);

            //描述
            holder.setText(R.id.tv_vip_desc, EmptyUtils.isEmpty(gudongInfo.mealExplain) ? "" : gudongInfo.mealExplain);

            //金额
            holder.setText(R.id.tv_price, EmptyUtils.isEmpty(gudongInfo.price) ? "¥0.00元" : "¥" + NumberUtils.format(gudongInfo.price + "", "1") + "元");

            //类型
            if (EmptyUtils.isNotEmpty(gudongInfo.type)) {

                // Types outside 1 to 3 leave tv_vip_name unchanged. The price above is turned into
                // a string with + "" before being passed to NumberUtils.format with "1", and a
                // missing price shows the fixed zero amount.
                switch (gudongInfo.type) {//1. 会员 2. 升级投资类 3. 升级店主类
                    case 1:
                        holder.setText(R.id.tv_vip_name, "会员");
                        break;
                    case 2:
                        holder.setText(R.id.tv_vip_name, "升级投资类");
                        break;
                    case 3:
                        holder.setText(R.id.tv_vip_name, "升级店主类");
                        break;
                }
            }

        }
    }
}
