/*
 * Binds one service of a store inside the nested list built by InquiryShopAdapter, on
 * item_rlv_injury_shop_sub: price, title, tag and service count.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;

import app.ui.util.EmptyUtils;
import app.ui.common.base.BaseAdapter;

public class InquiryShopSubAdapter extends BaseAdapter<HomGoldShopInfo.RowsBean.ServiceListBean> {
    public InquiryShopSubAdapter() {
        super(R.layout.item_rlv_injury_shop_sub);
    }

    @Override
    public void convert(BaseViewHolder holder, HomGoldShopInfo.RowsBean.ServiceListBean bean) {
        if (!EmptyUtils.isNotEmpty(bean)) {
            return;
        }
        // The online price is shown as its plain string form with no currency or formatting, and
        // the count as 服务: followed by the number, falling back to 服务:0.
        holder.setText(R.id.tv_price, EmptyUtils.isEmpty(bean.onlinePrice) ? "" : bean.onlinePrice + "");
        holder.setText(R.id.tv_good_name, EmptyUtils.isEmpty(bean.title) ? "" : bean.title);
        holder.setText(R.id.tv_tag, EmptyUtils.isEmpty(bean.tag) ? "" : bean.tag);
        holder.setText(R.id.tv_service_nums, EmptyUtils.isEmpty(bean.serviceCount) ? "服务:0" : "服务:" + bean.serviceCount);
    }

}
