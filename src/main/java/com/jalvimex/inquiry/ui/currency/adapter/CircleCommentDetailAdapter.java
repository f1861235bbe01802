/*
 * Binds comment rows like the list comment adapter, using a different row layout. It shows the
 * nickname in two views and binds no like count or like icon, even though tv_zan is registered for
 * child clicks. The reward and avatar taps are also delivered through the child-click mechanism.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.model.CommonComments;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CircleCommentDetailAdapter extends BaseAdapter<CommonComments.RowsBean> {

    public CircleCommentDetailAdapter() {
        super(R.layout.item_rlv_circle_comment1);
        addChildClickViewIds(new int[]{
                R.id.tv_zan,
                R.id.tv_reward,
                R.id.iv_cus_header
        });
    }

    @Override
    public void convert(BaseViewHolder holder, CommonComments.RowsBean rowsBean) {
        CircleImageView iv_cus_header = (CircleImageView) holder.getView(R.id.iv_cus_header);

        if(EmptyUtils.isNotEmpty(rowsBean)){
            // The avatar is a full URL when it contains "http" and a path under the fixed server
            // prefix otherwise. It is cleared when empty.
            if(EmptyUtils.isNotEmpty(rowsBean.nickHeadPic)){

                if(rowsBean.nickHeadPic.contains("http")){
                    Glide.with(getContext()).load(rowsBean.nickHeadPic).into(iv_cus_header);
                }else{
                    Glide.with(getContext()).load("https://media.example/stage-api/"+rowsBean.nickHeadPic).into(iv_cus_header);
                }
            }else{
                Glide.with(getContext()).clear(iv_cus_header);
            }

            // The VIP and position badges are each shown only when their text is non-empty, and
            // removed from the layout otherwise.
            if(EmptyUtils.isNotEmpty(rowsBean.vipMemberName)){
                holder.setVisible(R.id.tv_vip,true);
                holder.setText(R.id.tv_vip,EmptyUtils.isEmpty(rowsBean.vipMemberName)?"":rowsBean.vipMemberName);
            }else{
                holder.setGone(R.id.tv_vip,true);
            }


            if(EmptyUtils.isNotEmpty(rowsBean.medicalCareName)){
                holder.setVisible(R.id.tv_position,true);
                holder.setText(R.id.tv_position,EmptyUtils.isEmpty(rowsBean.medicalCareName)?"": String.valueOf(rowsBean.medicalCareName));
            }else{
                holder.setGone(R.id.tv_position,true);
            }
            holder.setText(R.id.tv_name,EmptyUtils.isEmpty(rowsBean.nickName)?"":rowsBean.nickName);
            // nickName fills both tv_name and tv_nickname.
            holder.setText(R.id.tv_nickname,EmptyUtils.isEmpty(rowsBean.nickName)?"":rowsBean.nickName);
            holder.setText(R.id.tv_content,EmptyUtils.isEmpty(rowsBean.content)?"":rowsBean.content);
            holder.setText(R.id.tv_time,EmptyUtils.isEmpty(rowsBean.createTime) ?"":rowsBean.createTime);
            // The reply label falls back to the literal "x条回复" when replyCount is empty. Otherwise
            // 2 gives "2条回复".
            holder.setText(R.id.tv_num,EmptyUtils.isEmpty(rowsBean.replyCount) ?"x条回复":rowsBean.replyCount+"条回复");
        }
    }
}
