/*
 * Binds one fan per row. The relation type decides the follow button's label, and Glide loads the
 * avatar URL into a round image. The member-level badge and the nickname are filled in last. Taps
 * on the follow button reach the screen's child-click listener, which is registered in the
 * constructor.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeButton;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.FansInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class MyFansAdapter extends BaseAdapter<FansInfo> {
    public MyFansAdapter() {
        super(R.layout.item_rlv_attention_user);
        // Registering btn_attention makes BaseQuickAdapter forward taps on that button to the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.btn_attention);
    }


    @Override
    public void convert(BaseViewHolder helper, FansInfo item) {
        ShapeButton btnAttention = helper.getView(R.id.btn_attention);
        // Types 2 and 4 show "+关注", type 1 shows "已关注", and every other value falls through to
        // "互关".
        if (item.type == 2 || item.type == 4) {
            btnAttention.setText("+关注");
        } else if (item.type == 1)// 已关注  互关
        {
            btnAttention.setText("已关注");
        } else {
            btnAttention.setText("互关");
        }
        CircleImageView avaral = helper.getView(R.id.iv_attention_doctor_avaral);
        Glide.with(getContext()).load(item.userHeadUrl).into(avaral);
        if (EmptyUtils.isNotEmpty(item)) {
            // The badge shows the level name when one exists and is removed from layout otherwise,
            // so rows without a level leave no space for it.
            if (EmptyUtils.isNotEmpty(item.memebrVipName)) {
                helper.setVisible(R.id.btn_attention_position, true);
                helper.setText(R.id.btn_attention_position, EmptyUtils.isEmpty(item.memebrVipName) ? "" : item.memebrVipName);
            } else {
                helper.setGone(R.id.btn_attention_position, true);
            }
            helper.setText(R.id.tv, EmptyUtils.isEmpty(item.nickName) ? "" : item.nickName);
        }
    }
}
