/*
 * Binds one recommended service of a store's detail page per row on item_rlv_shop_service: logo,
 * title, online price, store price, then the row's selected state. Each price is turned into a
 * string and passed to NumberUtils.formatPrice with "1", then 元 is appended. The store price also
 * gets a 门店价格¥ prefix, and empty prices fall back to 0.00 labels.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceOfShopDetailInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;
import app.ui.common.base.BaseAdapter;

/**
 * @description: 门店医疗详情  服务分类  推荐服务
 */
public class InquiryShopServiceAdapter extends BaseAdapter<InjuryServiceOfShopDetailInfo> {
    public InquiryShopServiceAdapter() {
        super(R.layout.item_rlv_shop_service);
    }

    @Override
    public void convert(BaseViewHolder holder, InjuryServiceOfShopDetailInfo bean) {
        ShapeRelativeLayout rl_item = holder.getView(R.id.rl_item);
        RoundedImageView iv_recommend_img = holder.getView(R.id.iv_recommend_img);
        if (EmptyUtils.isEmpty(bean)) {
            return;
        }
        // No Glide request is made when logo is empty.
        if (EmptyUtils.isNotEmpty(bean.logo)) {
            Glide.with(getContext()).load(bean.logo).into(iv_recommend_img);
        }

        holder.setText(R.id.tv_title, EmptyUtils.isEmpty(bean.title) ? "" : bean.title);
        holder.setText(R.id.tv_price, EmptyUtils.isEmpty(bean.onlinePrice) ? "0.00元" : NumberUtils.formatPrice(bean.onlinePrice + "", "1") + "元");
        holder.setText(R.id.tv_shop_price, EmptyUtils.isEmpty(bean.outpatientPrice) ? "门店价格¥0.00元" : "门店价格¥" + NumberUtils.formatPrice(bean.outpatientPrice + "", "1") + "元");


        // Selection drives two views: rl_item's selected state, and the visibility of the view
        // with id rl_itemrl_item, which is shown only when selected is true. A missing flag counts
        // as not selected.
        if (!EmptyUtils.isNotEmpty(bean.selected)) {
            rl_item.setSelected(false);
            holder.setGone(R.id.rl_itemrl_item, true);
            return;
        }
        if (bean.selected) {
            rl_item.setSelected(true);
            holder.setVisible(R.id.rl_itemrl_item, true);
        } else {
            rl_item.setSelected(false);
            holder.setGone(R.id.rl_itemrl_item, true);
        }
    }
}
