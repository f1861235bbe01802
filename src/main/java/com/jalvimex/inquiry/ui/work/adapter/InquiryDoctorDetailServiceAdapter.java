/*
 * Binds one service entry of a doctor's detail page per row: logo, title, online price, points,
 * store price and service count. Each price is turned into a string, passed to
 * NumberUtils.formatPrice with the argument "1", and wrapped in ¥ and 元. Each empty field falls
 * back to a fixed label.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineServiceInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;
import app.ui.common.base.BaseAdapter;

/**
 * @description: 医生详情 服务列表
 */
public class InquiryDoctorDetailServiceAdapter extends BaseAdapter<InjuryMedicineServiceInfo.ServiceListBean> {
    public InquiryDoctorDetailServiceAdapter() {
        super(R.layout.item_rlv_doctor_detail_service);
    }

    @Override
    public void convert(BaseViewHolder holder, InjuryMedicineServiceInfo.ServiceListBean bean) {
        RoundedImageView iv_img = holder.getView(R.id.iv_img);
        if (!EmptyUtils.isNotEmpty(bean)) {
            return;
        }
        // The logo is loaded only when a URL is present; no Glide request is made for an empty
        // logo.
        if (EmptyUtils.isNotEmpty(bean.logo)) {
            Glide.with(getContext()).load(bean.logo).into(iv_img);
        }
        holder.setText(R.id.tv_service_name, EmptyUtils.isEmpty(bean.title) ? "" : bean.title);
        holder.setText(R.id.tv_action_price, EmptyUtils.isEmpty(bean.onlinePrice) ? "¥0.00元" : "¥" + NumberUtils.formatPrice(bean.onlinePrice + "", "1") + "元");
        // The points line reads +, then the integral value, then 积分, and is blank when integral is
        // empty.
        holder.setText(R.id.tv_should_price, EmptyUtils.isEmpty(bean.integral) ? "" : "+" + bean.integral + "积分");
        holder.setText(R.id.tv_door_price, EmptyUtils.isEmpty(bean.outpatientPrice) ? "门店价" : "门店价:" + "¥" + NumberUtils.formatPrice(bean.outpatientPrice + "", "1") + "元");
        holder.setText(R.id.tv_num, EmptyUtils.isEmpty(bean.serviceCount) ? "已服务:0" : "已服务"+bean.serviceCount);
    }
}
