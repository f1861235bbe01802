/*
 * Binds one purchased service package per row. It loads the package image and shows the name,
 * price and creation time. The numeric status is mapped to the label of the state view. Taps on
 * that view reach the screen through the child-click listener registered in the constructor.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class VerificationCodeAdapter extends BaseAdapter<MyCenterVertifyCodeInfo> {

    public VerificationCodeAdapter() {
        super(R.layout.item_rlv_verfication_code);
        // Registering tv_vertify_code_state makes BaseQuickAdapter forward taps on the status
        // label to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_vertify_code_state);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCenterVertifyCodeInfo item) {
        RoundedImageView avatar = helper.getView(R.id.iv_vertification_code);
        if (EmptyUtils.isNotEmpty(item.mealPic)) {
            if (EmptyUtils.isNotEmpty(item.mealPic)) {
                // Paths containing "http" load directly; other paths are joined to the fixed base
                // address.
                if (item.mealPic.contains("http")) {
                    Glide.with(getContext()).load(item.mealPic).into(avatar);
                } else
                {
                    Glide.with(getContext()).load("https://app.example/stage-api/" + item.mealPic).into(avatar);
                }
            }
        }
        helper.setText(R.id.tv_service_name, EmptyUtils.isEmpty(item.mealName) ? "" : item.mealName);
        // A mealPrice of 199 reads "199元"; an empty price leaves the view blank.
        helper.setText(R.id.tv_price, EmptyUtils.isEmpty(item.mealPrice) ? "" : item.mealPrice + "元");
        helper.setText(R.id.tv_time, EmptyUtils.isEmpty(item.createTime) ? "" : item.createTime);

        if (EmptyUtils.isNotEmpty(item) && EmptyUtils.isNotEmpty(item.status)) {
            // Status 1 gives "转赠", 2 and 6 share "激活", 3 and 4 both give "核验码", and 5 gives "已转赠";
            // any other value writes no label.
            switch (item.status) {
                case 1:
                    helper.setText(R.id.tv_vertify_code_state, "转赠");
                    break;
                case 2:
                case 6:
                    helper.setText(R.id.tv_vertify_code_state, "激活");
                    break;
                case 3:
                    helper.setText(R.id.tv_vertify_code_state, "核验码");
                    break;
                case 4:
                    helper.setText(R.id.tv_vertify_code_state, "核验码");
                    break;
                case 5:
                    helper.setText(R.id.tv_vertify_code_state, "已转赠");
                    break;
            }
        }
    }
}
