/*
 * Binds one doctor card: avatar, name, position title, an online or offline badge, department with
 * years of practice, specialty, service count, reward count and a recommended marker. Each text
 * field falls back to fixed text when its value is empty, so the card never shows a literal null.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeDoctorAdapter extends BaseAdapter<HomeDocorInfo.RowsBean> {
    public HomeDoctorAdapter() {
        super(R.layout.item_rlv_home_doctor);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDocorInfo.RowsBean item) {
        ImageView ivHead = helper.getView(R.id.iv_doctor_img);
        ImageView tuijianTv = helper.getView(R.id.iv_tuijian);
        ImageView ivState = helper.getView(R.id.tv_state);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.headUrl)) {
                Glide.with(getContext()).load(item.headUrl).into(ivHead);
            }
            helper.setText(R.id.tv_name, EmptyUtils.isEmpty(item.name) ? "" : item.name);

            // The position view is shown or hidden by whether a title exists; its text is filled
            // further down.
            if(EmptyUtils.isEmpty(item.medicalCareName)){
                helper.setGone(R.id.tv_position, true);
            }else{
                helper.setVisible(R.id.tv_position, true);
            }


            // An empty isOnLine and a value of 0 both load the offline badge; any other value
            // loads the online badge.
            if (EmptyUtils.isNotEmpty(item.isOnLine)) {
                if (item.isOnLine == 0) {
                    Glide.with(getContext()).load(R.mipmap.bg_offline).into(ivState);
                } else {
                    Glide.with(getContext()).load(R.mipmap.bg_online).into(ivState);
                }
            }else{
                Glide.with(getContext()).load(R.mipmap.bg_offline).into(ivState);
            }


            helper.setText(R.id.tv_position, EmptyUtils.isEmpty(item.medicalCareName) ? "" : item.medicalCareName);
            // Example: department "X" with ageLimit 5 gives "X   从业5年". No department gives just
            // "从业5年", and no ageLimit gives "从业0年".
            helper.setText(R.id.tv_limit,
                    (EmptyUtils.isEmpty(item.outDepartmentName) ? "" : (item.outDepartmentName + "   "))
                            +
                            (EmptyUtils.isEmpty(item.ageLimit) ? "从业0年" : ("从业" + item.ageLimit + "年")));
            helper.setText(R.id.tv_good_work, EmptyUtils.isEmpty(item.speciality) ? "擅长:" : ("擅长:" + item.speciality));
            helper.setText(R.id.tv_service_nums, EmptyUtils.isEmpty(item.serviceLog) ? "已服务:0" : ("已服务:" + item.serviceLog));
            helper.setText(R.id.tv_reward_nums, EmptyUtils.isEmpty(item.rewardLog) ? "打赏:0" : ("打赏:" + item.rewardLog));

            // When isRecommend is empty, the marker's visibility is left untouched.
            if (EmptyUtils.isNotEmpty(item.isRecommend)) { //只有0表示非推荐，1为推荐
                if (item.isRecommend == 0) {
                    helper.setGone(R.id.iv_tuijian, true);
                } else {
                    helper.setVisible(R.id.iv_tuijian, true);
                }
            }

        }
    }
}
