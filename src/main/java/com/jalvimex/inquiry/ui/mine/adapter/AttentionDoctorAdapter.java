/*
 * Binds one followed doctor per row: the avatar is loaded with Glide from medicalHeadUrl, and the
 * title, nickname and years-of-practice text are filled, with empty fields shown as blank text.
 * btn_attention is registered for child clicks.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class AttentionDoctorAdapter extends BaseAdapter<AttentionInfo> {
    public   AttentionDoctorAdapter(){
        super(R.layout.item_rlv_attention_doctor);
        addChildClickViewIds(R.id.btn_attention);
    }
    @Override
    public void convert(BaseViewHolder holder, AttentionInfo o) {
        CircleImageView avaral = holder.getView(R.id.iv_attention_doctor_avaral);
        if (EmptyUtils.isNotEmpty(o)){
            // An empty medicalHeadUrl is still handed to Glide here, while AttentionUserAdapter
            // clears the image in that case.
            Glide.with(getContext()).load(o.medicalHeadUrl).into(avaral);
            holder.setText(R.id.btn_attention_position,EmptyUtils.isEmpty(o.medicalCareName)?"":o.medicalCareName);
            holder.setText(R.id.tv,EmptyUtils.isEmpty(o.nickName)?"":o.nickName);
            // An empty medicalAgeLimit shows 0 after the label; otherwise the value is appended
            // after it.
            holder.setText(R.id.tv_work_time,EmptyUtils.isEmpty(o.medicalAgeLimit)?"从业年限:0":"从业年限:" +o.medicalAgeLimit +"");
        }
    }
}
