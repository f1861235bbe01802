/*
 * Binds one service date as a day tab on item_injury_shop_day, with the day name in tv_content and
 * the date in tv_content1. Both texts share one selected state, and the underline view_line is
 * shown only for the selected day.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo;

import app.ui.util.EmptyUtils;
import app.ui.common.base.BaseAdapter;

public class InquiryShopDayAdapter extends BaseAdapter<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean> {
    public InquiryShopDayAdapter() {
        super(R.layout.item_injury_shop_day);
    }

    @Override
    public void convert(BaseViewHolder holder, InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean bean) {
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_content1 = holder.getView(R.id.tv_content1);
        if (!EmptyUtils.isNotEmpty(bean)) {
            return;
        }
        holder.setText(R.id.tv_content1, EmptyUtils.isEmpty(bean.serviceDate) ? "" : bean.serviceDate);
        holder.setText(R.id.tv_content, EmptyUtils.isEmpty(bean.dayName) ? "" : bean.dayName);
        // A missing selected flag counts as not selected: both texts are unselected and the line
        // is removed before returning, so a recycled row never keeps a previous highlight.
        if (!EmptyUtils.isNotEmpty(bean.selected)) {
            tv_content.setSelected(false);
            tv_content1.setSelected(false);
            holder.setGone(R.id.view_line, true);
            return;
        }
        if (bean.selected) {
            tv_content.setSelected(true);
            tv_content1.setSelected(true);
            holder.setVisible(R.id.view_line, true);
        } else {
            tv_content.setSelected(false);
            tv_content1.setSelected(false);
            holder.setGone(R.id.view_line, true);
        }
    }
}
