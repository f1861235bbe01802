/*
 * Binds one coin-exchange record per list row. The title shows the exchanged coin amount. The
 * status code picks the state label, its color and whether the failure-reason line is visible. The
 * time and reason text are filled in afterwards. For a status of 1, 2 or 3, each convert call
 * writes every one of these views, which matters because row holders are reused for other records.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCoinRecordBean;

import app.ui.util.EmptyUtils;

public class MyCoinAdapter extends BaseQuickAdapter<MyCoinRecordBean.DetailListBean, BaseViewHolder> {

    public MyCoinAdapter() {
        // Each row inflates item_rlv_my_center_coin, whose ids tv_title, tv_state, tv_time and
        // tv_desc_failed are the views written below.
        super(R.layout.item_rlv_my_center_coin);

    }

    @Override
    public void convert(BaseViewHolder helper, MyCoinRecordBean.DetailListBean item) {
        if (EmptyUtils.isNotEmpty(item)) {
            // With lotusToothCoin 20 the title reads "兑换20个"; with an empty amount only "兑换"
            // appears.
            helper.setText(R.id.tv_title, EmptyUtils.isEmpty(item.lotusToothCoin) ? "兑换" : "兑换" + item.lotusToothCoin + "个");
            if (EmptyUtils.isNotEmpty(item.status)) {
                switch (item.status) {
                    case 1:
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.color_23C694));
                        helper.setText(R.id.tv_state, "待审核");
                        // Statuses 1 and 2 share color_23C694 and hide the reason line; only
                        // status 3 uses color_EC5413 and shows it.
                        helper.setGone(R.id.tv_desc_failed, true);
                        break;
                    case 2:
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.color_23C694));
                        helper.setText(R.id.tv_state, "审核成功");
                        helper.setGone(R.id.tv_desc_failed, true);
                        break;
                    case 3:
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.color_EC5413));
                        helper.setText(R.id.tv_state, "审核失败");
                        helper.setVisible(R.id.tv_desc_failed, true);
                        break;
                }
            }
            helper.setText(R.id.tv_time, EmptyUtils.isEmpty(item.createTime) ? "" : item.createTime);
            // The reason is written for every status, but it is only seen when status 3 has made
            // tv_desc_failed visible.
            helper.setText(R.id.tv_desc_failed, EmptyUtils.isEmpty(item.reason) ? "" : item.reason);
        }
    }
}
