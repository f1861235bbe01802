/*
 * Binds one practitioner search result. It loads the head image, fills the name, years of
 * practice, speciality, service-count and reward-count labels, and shows or hides the member-level
 * and department labels depending on whether their fields are present. The head image follows the
 * same rule as the other search adapters: a value containing "http" loads directly, and other
 * paths get a fixed base URL in front.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeSearchMedicaInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeSearchMedicaAdapter extends BaseAdapter<HomeSearchMedicaInfo> {

    public HomeSearchMedicaAdapter() {
        super(R.layout.item_rlv_injury_doctor1);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeSearchMedicaInfo homeSearchMedicaInfo) {
        // The avatar is a RoundedImageView in the item_rlv_injury_doctor1 layout. It is fetched
        // before the null check but only loaded into when headUrl is non-empty.
        RoundedImageView ivAvatar = baseViewHolder.getView(R.id.iv_user_avaral);
        if (EmptyUtils.isNotEmpty(homeSearchMedicaInfo)) {
            if (EmptyUtils.isNotEmpty(homeSearchMedicaInfo.headUrl)) {
                if (homeSearchMedicaInfo.headUrl.contains("http")){
                    Glide.with(getContext()).load(homeSearchMedicaInfo.headUrl).into(ivAvatar);
                } else {
                    Glide.with(getContext()).load("https://app.example/stage-api/"+ homeSearchMedicaInfo.headUrl).into(ivAvatar);
                }
            }
            // Counts are joined between a fixed prefix and suffix. An ageLimit of 5 gives the
            // prefix, "5" and then the suffix. Empty speciality, serviceLog and rewardLog fall
            // back to the bare prefix or to 0.
            baseViewHolder.setText(R.id.tv_name, EmptyUtils.isEmpty(homeSearchMedicaInfo.name)?"": homeSearchMedicaInfo.name)
                    .setText(R.id.tv_work_time, EmptyUtils.isEmpty(homeSearchMedicaInfo.ageLimit)?"从业0年":"从业"+homeSearchMedicaInfo.ageLimit+"年")
                    .setText(R.id.tv_good_work, EmptyUtils.isEmpty(homeSearchMedicaInfo.speciality)?"擅长:": "擅长:"+ homeSearchMedicaInfo.speciality )
                    .setText(R.id.tv_service_nums, EmptyUtils.isEmpty(homeSearchMedicaInfo.serviceLog)?"已服务:0":"已服务:"+homeSearchMedicaInfo.serviceLog)
                    .setText(R.id.tv_reward_nums, EmptyUtils.isEmpty(homeSearchMedicaInfo.rewardLog)?"打赏:0":"打赏:"+homeSearchMedicaInfo.rewardLog);

            // When memberVipName is empty, setGone takes tv_position out of the layout entirely.
            if (EmptyUtils.isNotEmpty(homeSearchMedicaInfo.memberVipName)){
                baseViewHolder.setText(R.id.tv_position, EmptyUtils.isEmpty(homeSearchMedicaInfo.memberVipName)?"": String.valueOf(homeSearchMedicaInfo.memberVipName));
                baseViewHolder.setVisible(R.id.tv_position,true);
            } else {
                baseViewHolder.setGone(R.id.tv_position,true);
            }

            // When outpatientName is empty, setVisible(false) hides tv_keshi as INVISIBLE, so
            // unlike tv_position it still takes up its space in the row.
            if(EmptyUtils.isNotEmpty(homeSearchMedicaInfo.outpatientName)){
                baseViewHolder.setText(R.id.tv_keshi, EmptyUtils.isEmpty(homeSearchMedicaInfo.outpatientName)?"":String.valueOf(homeSearchMedicaInfo.outpatientName));
                baseViewHolder.setVisible(R.id.tv_keshi,true);
            } else {
                baseViewHolder.setVisible(R.id.tv_keshi,false);
            }
        }
    }
}
