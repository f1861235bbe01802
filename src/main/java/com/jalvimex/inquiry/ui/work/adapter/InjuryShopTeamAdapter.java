/*
 * Binds doctor-team rows showing an avatar, name, position, speciality tag, years of practice and
 * comment and reward counts. The position label is hidden when it is empty, and the count lines
 * fall back to their bare labels when there is no value.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineTeamInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

import com.bumptech.glide.Glide;

public class InjuryShopTeamAdapter extends BaseAdapter<InjuryMedicineTeamInfo> {

    public InjuryShopTeamAdapter() {
        super(R.layout.item_rlv_shop_team);
    }

    @Override
    public void convert(BaseViewHolder helper, InjuryMedicineTeamInfo item) {
        ImageView iv_team_avaral = (ImageView) helper.getView(R.id.iv_team_avaral);
        // A null item leaves the row untouched.
        if (EmptyUtils.isNotEmpty(item)) {
            // With no avatar URL, the image view is cleared.
            if (EmptyUtils.isNotEmpty(item.headUrl)) {
                Glide.with(getContext()).load(item.headUrl).into(iv_team_avaral);
            } else {
                Glide.with(getContext()).clear(iv_team_avaral);
            }
            // The position label is set to gone when medicalCareName is empty, so the row does not
            // keep a blank gap for it.
            if (EmptyUtils.isNotEmpty(item.medicalCareName)) {
                helper.setVisible(R.id.tv_position, true);
            } else helper.setGone(R.id.tv_position, true);

            helper.setText(R.id.tv_name, EmptyUtils.isEmpty(item.name) ? "" : item.name);
            helper.setText(R.id.tv_position, EmptyUtils.isEmpty(item.medicalCareName) ? "" : item.medicalCareName);
            helper.setText(R.id.tv_tag, EmptyUtils.isEmpty(item.speciality) ? "" : item.speciality);
            // An ageLimit of 8 gives "从业8年", and a missing one gives "从业0年".
            helper.setText(R.id.tv_work_time, EmptyUtils.isEmpty(item.ageLimit) ? "从业0年" : "从业" + item.ageLimit + "年");
            // A serviceLog of 12 shows "评价:12". Unlike the years line, the comment and reward
            // lines show just their label when the value is missing, with no 0.
            helper.setText(R.id.tv_comment_num, EmptyUtils.isEmpty(item.serviceLog) ? "评价:" : "评价:" + item.serviceLog);
            helper.setText(R.id.tv_reward_num, EmptyUtils.isEmpty(item.rewardLog) ? "打赏:" : "打赏:" + item.rewardLog);
        }
    }
}
