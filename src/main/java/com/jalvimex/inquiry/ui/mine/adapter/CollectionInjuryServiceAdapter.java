/*
 * Binds one collected service per row, using the merchant collection layout: store logo and name,
 * service image, name and tag, online price, outpatient price and sales count.
 * tv_cancel_collection is registered for child clicks. Image paths that contain "http" load as
 * they are; others get a fixed base URL prefix, and an empty path starts no load.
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

public class CollectionInjuryServiceAdapter extends BaseAdapter<CollectionInfo> {
    public   CollectionInjuryServiceAdapter(){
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
            // tv_time is not set here, so it keeps the layout's text or a recycled row's text.
            holder.setText(R.id.tv_goods_name,EmptyUtils.isEmpty(o.name)?"":o.name);
            holder.setText(R.id.tv_goods_tag,EmptyUtils.isEmpty(o.tag)?"":o.tag);
            // Both prices go through NumberUtils.formatDecimal with "1" and get a ¥ prefix and a 元
            // suffix. An empty price shows "¥0.00" without 元.
            holder.setText(R.id.tv_price_and_integreal,EmptyUtils.isEmpty(o.onlinePrice)?"¥0.00":"¥"+NumberUtils.formatDecimal(o.onlinePrice+"","1")+"元");
            holder.setText(R.id.tv_old_price,EmptyUtils.isEmpty(o.outpatientPrice)?"¥0.00": "¥"+NumberUtils.formatDecimal(o.outpatientPrice+"","1")+"元");
            // An empty serviceCount leaves only the sales label with nothing after it.
            holder.setText(R.id.tv_num,EmptyUtils.isEmpty(o.serviceCount)?"销量:":"销量:"+o.serviceCount);
        }
    }
}
