/*
 * Binds doctor cards. Each card shows an avatar, name, position, department, years of practice,
 * speciality, service and reward counts, and an online or offline badge. Labels for optional
 * fields are hidden when their value is empty, and the numeric lines fall back to 0.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

import com.bumptech.glide.Glide;

public class InQuiryDoctor1Adapter extends BaseAdapter<HomeDocorInfo.RowsBean> {
    public InQuiryDoctor1Adapter() {
        super(R.layout.item_rlv_injury_doctor1);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDocorInfo.RowsBean item) {
        RoundedImageView iv_user_avaral = (RoundedImageView) helper.getView(R.id.iv_user_avaral);
        ImageView tv_state = (ImageView) helper.getView(R.id.tv_state);
        if (EmptyUtils.isNotEmpty(item)) {
            // With no avatar URL, the load is skipped and the image view keeps its previous
            // content.
            if (EmptyUtils.isNotEmpty(item.headUrl)) {
                Glide.with(getContext()).load(item.headUrl).into(iv_user_avaral);
            }

            // The department and position labels are set to gone, not just emptied, when their
            // value is missing, so the layout closes the gap they would leave.
            if (EmptyUtils.isNotEmpty(item.outDepartmentName)) {
                helper.setVisible(R.id.tv_keshi, true);
            } else helper.setGone(R.id.tv_keshi, true);

            if (EmptyUtils.isNotEmpty(item.medicalCareName)) {
                helper.setVisible(R.id.tv_position, true);
            } else helper.setGone(R.id.tv_position, true);

            helper.setText(R.id.tv_name, EmptyUtils.isEmpty(item.name) ? "" : item.name);
            helper.setText(R.id.tv_position, EmptyUtils.isEmpty(item.medicalCareName) ? "" : item.medicalCareName);
            helper.setText(R.id.tv_keshi, EmptyUtils.isEmpty(item.outDepartmentName) ? "" : item.outDepartmentName);
            // An ageLimit of 5 gives "从业5年", and a missing one gives "从业0年". The service and
            // reward lines follow the same pattern, with 0 as their default.
            helper.setText(R.id.tv_work_time, EmptyUtils.isEmpty(item.ageLimit) ? "从业0年" : "从业" + item.ageLimit + "年");
            helper.setText(R.id.tv_good_work, EmptyUtils.isEmpty(item.speciality) ? "擅长:" : "擅长:" + item.speciality);
            helper.setText(R.id.tv_service_nums, EmptyUtils.isEmpty(item.serviceLog) ? "已服务:0" : "已服务:" + item.serviceLog);
            helper.setText(R.id.tv_reward_nums, EmptyUtils.isEmpty(item.rewardLog) ? "打赏:0" : "打赏:" + item.rewardLog);
            // An isOnLine value of 0 shows the offline badge, any other value shows the online
            // badge, and null also shows the offline badge. The badge is a local resource that
            // Glide loads into the ImageView.
            if (EmptyUtils.isNotEmpty(item.isOnLine)) {
                if (item.isOnLine == 0) {
                    Glide.with(getContext()).load(R.mipmap.bg_offline).into(tv_state);
                } else {
                    Glide.with(getContext()).load(R.mipmap.bg_online).into(tv_state);
                }
            } else {
                Glide.with(getContext()).load(R.mipmap.bg_offline).into(tv_state);
            }
        }
    }
}
