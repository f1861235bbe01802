/*
 * Lists circle-visibility entries, one CircleSetInfo per row: avatar, VIP text, nickname in two
 * views and a position badge shown only when its name is present. Each row has a switch that is
 * always drawn checked. The switch and ll_btn_right are registered for child clicks, so the
 * hosting screen acts on taps through the base adapter's child-click mechanism.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import android.widget.Switch;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.CircleSetInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CircleCtrlManagereAdapter extends BaseAdapter<CircleSetInfo> {


    public CircleCtrlManagereAdapter() {
        super(R.layout.item_circle_show_ctrl_manager);
        addChildClickViewIds(new int[]{
                R.id.btn_attention,
                R.id.ll_btn_right
        });
    }

    @Override
    public void convert(BaseViewHolder holder, CircleSetInfo rowsBean) {
        CircleImageView iv_cus_header = (CircleImageView) holder.getView(R.id.iv_cus_header);
        Switch btn_attention = (Switch) holder.getView(R.id.btn_attention);
        // setClickable(false) stops the switch from toggling its own state on touch.
        btn_attention.setClickable(false);
        // Every bind forces the switch to checked, so a recycled row never shows it off.
        btn_attention.setChecked(true);
        if(EmptyUtils.isNotEmpty(rowsBean)){

            // The VIP text is set, with an empty string when missing, but never hidden, unlike the
            // position badge below.
            holder.setText(R.id.tv_vip,EmptyUtils.isEmpty(rowsBean.vipMemberName)?"": String.valueOf(rowsBean.vipMemberName));
            holder.setText(R.id.tv_nick_name,EmptyUtils.isEmpty(rowsBean.nickName)?"": rowsBean.nickName);
            holder.setText(R.id.tv_name,EmptyUtils.isEmpty(rowsBean.nickName)?"": rowsBean.nickName);
            if(EmptyUtils.isNotEmpty(rowsBean.medicalCarecategoryName)){
                holder.setVisible(R.id.tv_position,true);
                holder.setText(R.id.tv_position,EmptyUtils.isEmpty(rowsBean.medicalCarecategoryName)?"":rowsBean.medicalCarecategoryName);
            }else{
                holder.setGone(R.id.tv_position,true);
            }

            // A full URL is used when the value contains "http"; otherwise the value is appended
            // to the fixed server prefix. The image is cleared when the value is empty.
            if(EmptyUtils.isNotEmpty(rowsBean.userHeadPic)){

                if(rowsBean.userHeadPic.contains("http")){
                    Glide.with(getContext()).load(rowsBean.userHeadPic).into(iv_cus_header);
                }else{
                    Glide.with(getContext()).load("https://media.example/stage-api/"+rowsBean.userHeadPic).into(iv_cus_header);
                }
            }else{
                Glide.with(getContext()).clear(iv_cus_header);
            }
        }
    }
}
