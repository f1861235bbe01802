/*
 * Binds one collected merchant item per row: store logo and name, item image, collection time,
 * name and tag, a price-plus-points line, a second price line and the sales count.
 * tv_cancel_collection is registered for child clicks. Images follow the same path rule as the
 * service collection adapter: a path with "http" in it loads as is, and any other path gets a
 * fixed base URL prefix.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.CollectionInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

public class CollectionMerchantAdapter extends BaseAdapter<CollectionInfo> {
    public   CollectionMerchantAdapter(){
        super(R.layout.item_rlv_collection_merchant);
        addChildClickViewIds(R.id.tv_cancel_collection);
    }
    @Override
    public void convert(BaseViewHolder holder, CollectionInfo o) {
        CircleImageView shopLogo = holder.getView(R.id.iv_shop_logo);
        RoundedImageView image = holder.getView(R.id.iv_image);
        if (EmptyUtils.isNotEmpty(o)){
            if (EmptyUtils.isNotEmpty(o.storeLogo)){
                if (o.storeLogo.contains("http")){
                    Glide.with(getContext()).load(o.storeLogo).into(shopLogo);
                }else {
                    Glide.with(getContext()).load("https://media.example/stage-api/"+o.storeLogo).into(shopLogo);
                }
            }
            holder.setText(R.id.tv_shop_name,EmptyUtils.isEmpty(o.storeName)?"":o.storeName);
            if (EmptyUtils.isNotEmpty(o.logo)){
                if (o.logo.contains("http")){
                    Glide.with(getContext()).load(o.logo).into(image);
                }else {
                    Glide.with(getContext()).load("https://media.example/stage-api/"+o.logo).into(image);
                }
            }
            holder.setText(R.id.tv_time,EmptyUtils.isEmpty(o.createTime)?"":o.createTime);
            holder.setText(R.id.tv_goods_name,EmptyUtils.isEmpty(o.name)?"":o.name);
            holder.setText(R.id.tv_goods_tag,EmptyUtils.isEmpty(o.tag)?"":o.tag);
            // The points part is added only when price is non-empty. For price 20 and integral 5
            // the text is ¥, then formatDecimal of "20" with "1", then "元 +5积分". With no integral
            // it ends at "元 ". An empty price shows "¥0.00" and drops the points.
            holder.setText(R.id.tv_price_and_integreal,
                    EmptyUtils.isEmpty(o.price)?"¥0.00":"¥"+NumberUtils.formatDecimal(o.price+"","1")+"元 "+
                            (EmptyUtils.isEmpty(o.integral)?"":"+"+ o.integral +"积分")
            );
            // tv_old_price is also built from price, so it shows the same amount as the line
            // above, without points.
            holder.setText(R.id.tv_old_price,EmptyUtils.isEmpty(o.price)?"¥0.00": "¥"+NumberUtils.formatDecimal(o.price+"","1")+"元");
            holder.setText(R.id.tv_num,EmptyUtils.isEmpty(o.serviceCount)?"销量:":"销量:"+o.serviceCount);
        }
    }
}
