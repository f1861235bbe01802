/*
 * Binds one collected shop per row: the shop name and the logo. A logo path with "http" in it
 * loads as is; any other path loads behind a fixed base URL prefix. btn_cancle is registered for
 * child clicks.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.CollectionInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CollectionShopAdapter extends BaseAdapter<CollectionInfo> {
    public   CollectionShopAdapter(){
        super(R.layout.item_rlv_collection_shop);
        addChildClickViewIds(R.id.btn_cancle);
    }
    @Override
    public void convert(BaseViewHolder holder, CollectionInfo o) {
       CircleImageView shopImage = holder.getView(R.id.iv_shop_image);
        // An empty logo path starts no load, so a recycled row keeps its previous image.
        if (EmptyUtils.isNotEmpty(o.storeLogo)){
            if (o.storeLogo.contains("http")){
                Glide.with(getContext()).load(o.storeLogo).into(shopImage);
            }else {
                Glide.with(getContext()).load("https://media.example/stage-api/"+ o.storeLogo ).into(shopImage);
            }
        }
        // String.valueOf shows a null storeName as the text "null" rather than blank.
        holder.setText(R.id.tv_shop_name, String.valueOf(o.storeName));
    }
}
