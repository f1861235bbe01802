/*
 * Binds one review record per row of the item_rlv_doctor_detail_comment layout: avatar, time, star
 * score, account and nick name. convert looks up the avatar and rating views first, returns early
 * when EmptyUtils treats the record as empty, then fills each text view, using an empty string
 * when a field is missing.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineStoreInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.EmptyUtils;
import app.ui.common.base.BaseAdapter;

public class InquiryDoctorCommentAdapter extends BaseAdapter<InjuryMedicineStoreInfo> {
    public InquiryDoctorCommentAdapter() {
        super(R.layout.item_rlv_doctor_detail_comment);
    }

    @Override
    public void convert(BaseViewHolder holder, InjuryMedicineStoreInfo bean) {
        CircleImageView userAvater = holder.getView(R.id.iv_user_avaral);
        ScaleRatingBar ratingBar_t = holder.getView(R.id.ratingbar_t);
        if (!EmptyUtils.isNotEmpty(bean)) {
            return;
        }
        // With no avatar URL, any Glide load on the view is cleared so a recycled row does not
        // keep the previous reviewer's picture.
        if (EmptyUtils.isNotEmpty(bean.userHeadPic)) {
            Glide.with(getContext()).load(bean.userHeadPic).into(userAvater);
        } else {
            Glide.with(getContext()).clear(userAvater);
        }
        holder.setText(R.id.tv_time, EmptyUtils.isEmpty(bean.createTime) ? "" : bean.createTime);
        // The score label is the stars value followed by 分, or 0分 when stars is empty; the rating
        // bar is only set when stars is present.
        holder.setText(R.id.tv_star_num, EmptyUtils.isEmpty(bean.stars) ? "0分" : "" + bean.stars + "分");
        holder.setText(R.id.tv_account, EmptyUtils.isEmpty(bean.userName) ? "" : bean.userName);
        holder.setText(R.id.tv_nick_name, EmptyUtils.isEmpty(bean.nickName) ? "" : bean.nickName);
        if (EmptyUtils.isNotEmpty(bean.stars)) {
            ratingBar_t.setRating(bean.stars);
        }
        // The nick name view is shown only when a nick name exists and is removed from the layout
        // otherwise.
        if (EmptyUtils.isNotEmpty(bean.nickName)) {
            holder.setVisible(R.id.tv_nick_name, true);
        } else {
            holder.setGone(R.id.tv_nick_name, true);
        }
    }
}
