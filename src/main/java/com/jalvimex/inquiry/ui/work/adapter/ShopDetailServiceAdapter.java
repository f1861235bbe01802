/*
 * Binds a shop's services: logo loaded with Glide, title, tag, service count and two prices
 * formatted through NumberUtils.format. Each field has a fixed fallback when it is empty.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceOfShopDetailInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;

public class ShopDetailServiceAdapter extends BaseAdapter<InjuryServiceOfShopDetailInfo> {

    public ShopDetailServiceAdapter() {
        super(R.layout.item_rlv_shop_detail_service);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InjuryServiceOfShopDetailInfo item) {
        ImageView ivService = baseViewHolder.getView(R.id.iv_service_img);
        if (EmptyUtils.isNotEmpty(item)){
            if (EmptyUtils.isNotEmpty(item.logo)){
                Glide.with(getContext())
                        .load(item.logo)
                        .into(ivService);
            }
            baseViewHolder.setText(R.id.tv_goods_title,EmptyUtils.isEmpty(item.title)?"":item.title);
            baseViewHolder.setText(R.id.tv_tag,EmptyUtils.isEmpty(item.tag)?"":item.tag);
            // An empty count shows only the served label; otherwise the count is appended, so
            // serviceCount 12 shows 已服务12.
            baseViewHolder.setText(R.id.tv_service_num,EmptyUtils.isEmpty(item.serviceCount)?"已服务":"已服务"+String.valueOf(item.serviceCount));
            // Both prices are turned into strings and passed to NumberUtils.format with the
            // argument "1". Empty values show 0.00, and the store price keeps its 门店价格¥ prefix in
            // either case.
            baseViewHolder.setText(R.id.tv_goods_price,EmptyUtils.isEmpty(item.onlinePrice)?"0.00":NumberUtils.format(item.onlinePrice + "", "1"));
            baseViewHolder.setText(R.id.tv_injury_price,EmptyUtils.isEmpty(item.outpatientPrice)?"门店价格¥0.00":"门店价格¥"+NumberUtils.format(item.outpatientPrice+"","1"));
        }
    }
}
