/*
 * Lists purchased membership packages from VipMenuInfo items with picture, name, purchase and
 * expiry times and a redemption code. tv_copy is registered as a child click view, so the owning
 * screen receives its taps.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.VipMenuInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class MyCenterVipMenuAdapter extends BaseAdapter<VipMenuInfo> {
    public MyCenterVipMenuAdapter() {
        super(R.layout.item_rlv_vip_menu_vertify_code);
        addChildClickViewIds(R.id.tv_copy);
    }

    @Override
    public void convert(BaseViewHolder holder, VipMenuInfo item) {
        RoundedImageView iv_vip_menu = (RoundedImageView) holder.getView(R.id.iv_vip_menu);
        if (!EmptyUtils.isNotEmpty(item)) {
            return;
        }

        if (EmptyUtils.isNotEmpty(item.orderStatus)) {
        }


        // The package picture is loaded only when a URL is present.
        if (EmptyUtils.isNotEmpty(item.mealPic)) {
            Glide.with(getContext()).load(item.mealPic).into(iv_vip_menu);
        }

        holder.setText(R.id.tv_name, EmptyUtils.isEmpty(item.mealName) ? "" : item.mealName);
        // Each line keeps its caption even when the value is empty, so the caption alone is shown.
        holder.setText(R.id.tv_time_buy, EmptyUtils.isEmpty(item.payTime) ? "购买时间：" : "购买时间：" + item.payTime);
        holder.setText(R.id.tv_time_pass, EmptyUtils.isEmpty(item.overdueTime) ? "到期时间：" : "到期时间：" + item.overdueTime);
        holder.setText(R.id.tv_vertify_code, EmptyUtils.isEmpty(item.writeOffCode) ? "核销码：" : "核销码：" + item.writeOffCode);

    }
}
