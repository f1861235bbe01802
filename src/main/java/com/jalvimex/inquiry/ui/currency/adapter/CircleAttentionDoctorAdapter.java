/*
 * Shows followed doctors, one AttentionInfo per row, with avatar, medical care name, nickname and
 * years of practice. btn_attention is registered for child clicks, but every bind hides that
 * button with setGone.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CircleAttentionDoctorAdapter extends BaseAdapter<AttentionInfo> {

    //参数一是布局文件
    public CircleAttentionDoctorAdapter() {
        super(R.layout.item_rlv_attention_doctor);
        addChildClickViewIds(new int[]{
                R.id.btn_attention,
        });
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionInfo item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_attention_doctor_avaral);
        // The button is hidden before the null check, so it is hidden even for empty items.
        helper.setGone(R.id.btn_attention,true);
        if(EmptyUtils.isNotEmpty(item)){

            // userHeadUrl is loaded as given, without the relative-path prefix that the circle
            // adapters use. When it is empty the image is cleared.
            if(EmptyUtils.isNotEmpty(item.userHeadUrl)){
               Glide.with(getContext()).load(item.userHeadUrl).into(circleImageView);
            }else{
               Glide.with(getContext()).clear(circleImageView);
            }
            helper.setText(R.id.btn_attention_position,EmptyUtils.isEmpty(item.medicalCareName)?"":item.medicalCareName);
            helper.setText(R.id.tv,EmptyUtils.isEmpty(item.nickName)?"":item.nickName);
            // Years of practice fall back to 0, giving "从业年限:0". Otherwise the value is appended,
            // so 5 gives "从业年限:5".
            helper.setText(R.id.tv_work_time,EmptyUtils.isEmpty(item.medicalAgeLimit)?"从业年限:0":"从业年限:"+item.medicalAgeLimit);
        }
    }
}
