/*
 * Fills each shop row with the store logo loaded by Glide, plus the store name, the address and
 * the distance.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.ShopListBean;

import app.ui.common.base.BaseAdapter;

import com.bumptech.glide.Glide;

public class ShopListAdapter extends BaseAdapter<ShopListBean.DataDTO> {
    public ShopListAdapter() {
        super(R.layout.item_shop);
    }


    @Override
    public void convert(BaseViewHolder helper, ShopListBean.DataDTO item) {

        ImageView iv_avaral = helper.getView(R.id.iv_avaral);
        Glide.with(getContext()).load(item.storeLogo).into(iv_avaral);

        helper.setText(R.id.tv_title,item.storeName);
        helper.setText(R.id.tv_address,"地址："+item.storeAddressDetail);
        // Fields are shown as given with fixed labels, so a distance of 1.5 appears as "1.5km".
        helper.setText(R.id.tv_km,item.distance+"km");

    }
}
