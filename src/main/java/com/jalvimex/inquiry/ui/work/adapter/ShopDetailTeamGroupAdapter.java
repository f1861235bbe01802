/*
 * Binds medical team members into rows: head image via Glide, years in practice, name and medical
 * role text.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineTeamInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ShopDetailTeamGroupAdapter extends BaseAdapter<InjuryMedicineTeamInfo> {

    public ShopDetailTeamGroupAdapter() {
        super(R.layout.item_rlv_shop_detail_team);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InjuryMedicineTeamInfo item) {
        RoundedImageView ivImage = baseViewHolder.getView(R.id.iv_image);
        if (EmptyUtils.isNotEmpty(item)){
            if (EmptyUtils.isNotEmpty(item.headUrl)){
                Glide.with(getContext())
                        .load(item.headUrl)
                        .into(ivImage);
            } else {
                // With no headUrl, any pending Glide request is cleared and the drawable removed,
                // so a recycled view does not show the previous member's picture.
                Glide.with(getContext()).clear(ivImage);
                ivImage.setImageDrawable(null);
            }
            // ageLimit is placed between the practice prefix and the years suffix, so 5 gives
            // 从业5年; empty gives 从业0年.
            baseViewHolder.setText(R.id.tv_work_time,EmptyUtils.isEmpty(item.ageLimit)?"从业0年":"从业"+item.ageLimit+"年");
            baseViewHolder.setText(R.id.tv_name,EmptyUtils.isEmpty(item.name)?"":item.name);
            baseViewHolder.setText(R.id.tv_position,EmptyUtils.isEmpty(item.medicalCareName)?"":item.medicalCareName);
        }
    }
}
