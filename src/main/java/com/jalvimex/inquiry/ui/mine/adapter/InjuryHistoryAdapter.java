/*
 * Binds each consultation history record to a row showing the doctor's avatar, name, optional
 * title badge, years in practice, time and fee. Avatar paths are either full URLs or paths
 * relative to the server, so they are resolved before Glide loads them into the circular image.
 * Text fields fall back to blanks or zero values when data is missing.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterInquiryHistoryInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

/**
 * 问诊历史
 */
public class InjuryHistoryAdapter extends BaseAdapter<MyCenterInquiryHistoryInfo> {
    public InjuryHistoryAdapter() {
        super(R.layout.item_rlv_inquiry_history);
    }


    @Override
    public void convert(BaseViewHolder holder, MyCenterInquiryHistoryInfo myCenterInquiryHistoryInfo) {

        CircleImageView circleImageView = holder.getView(R.id.iv_attention_doctor_avaral);

        if (EmptyUtils.isNotEmpty(myCenterInquiryHistoryInfo)) {
            if (EmptyUtils.isNotEmpty(myCenterInquiryHistoryInfo.doctoreHeadUrl)) {

                //完整地址直接加载，否则拼接服务器地址
                if (myCenterInquiryHistoryInfo.doctoreHeadUrl.contains("http")) {
                    Glide.with(getContext())
                            .load(myCenterInquiryHistoryInfo.doctoreHeadUrl)
                            .into(circleImageView);
                } else {
                    Glide.with(getContext())
                            .load("https://backend.example/stage-api/" + myCenterInquiryHistoryInfo.doctoreHeadUrl)
                            .into(circleImageView);
                }
            }

            //医生名字
            holder.setText(R.id.tv, EmptyUtils.isEmpty(myCenterInquiryHistoryInfo.doctorName) ? "" : myCenterInquiryHistoryInfo.doctorName);

            //职位
            if (EmptyUtils.isNotEmpty(myCenterInquiryHistoryInfo.doctorMedcialCareName)) {
                // The badge is shown only when a title exists. Otherwise setGone removes it from
                // the layout, so no empty space is left where it would sit.
                holder.setVisible(R.id.btn_attention_position, true);
                holder.setText(R.id.btn_attention_position, EmptyUtils.isEmpty(myCenterInquiryHistoryInfo.doctorMedcialCareName) ? "" : myCenterInquiryHistoryInfo.doctorMedcialCareName);
            } else {
                holder.setGone(R.id.btn_attention_position, true);
            }

            //从业时间
            holder.setText(R.id.tv_work_time, EmptyUtils.isEmpty(myCenterInquiryHistoryInfo.doctorAgeLimit) ? "从业0年" : "从业" + myCenterInquiryHistoryInfo.doctorAgeLimit + "年");

            //时间
            holder.setText(R.id.tv_time, EmptyUtils.isEmpty(myCenterInquiryHistoryInfo.createTime) ? "" : myCenterInquiryHistoryInfo.createTime);

            //金额
            holder.setText(R.id.tv_price, EmptyUtils.isEmpty(myCenterInquiryHistoryInfo.price) ? "诊费：¥0.00元" : "诊费：¥" + NumberUtils.format(myCenterInquiryHistoryInfo.price + "", "1") + "元");

        }
    }
}
