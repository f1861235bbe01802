/*
 * Binds post comments, one CommonComments.RowsBean per row: avatar, VIP and position badges, name,
 * content, time, reply count, like count and like icon. Taps on the like count, reward and avatar
 * views are delivered through the base adapter's child-click mechanism. Nothing is bound when the
 * row is null or empty.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.model.CommonComments;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.TextDrawableUtil;

public class CircleCommentAdapter extends BaseAdapter<CommonComments.RowsBean> {


    public CircleCommentAdapter() {
        super(R.layout.item_rlv_circle_comment);
        addChildClickViewIds(new int[]{
                R.id.tv_zan,
                R.id.tv_reward,
                R.id.iv_cus_header
        });
    }

    @Override
    public void convert(BaseViewHolder holder, CommonComments.RowsBean rowsBean) {
        CircleImageView iv_cus_header = (CircleImageView) holder.getView(R.id.iv_cus_header);
        TextView tv_zan = holder.getView(R.id.tv_zan);
        if(EmptyUtils.isNotEmpty(rowsBean)){
            if(EmptyUtils.isNotEmpty(rowsBean.nickHeadPic)){

                // An avatar value containing "http" is loaded as a full URL. Any other value is
                // appended to the fixed server prefix as a relative path.
                if(rowsBean.nickHeadPic.contains("http")){
                    Glide.with(getContext()).load(rowsBean.nickHeadPic).into(iv_cus_header);
                }else{
                    Glide.with(getContext()).load("https://media.example/stage-api/"+rowsBean.nickHeadPic).into(iv_cus_header);
                }
            }else{
                // Clearing removes a stale image from a recycled row and cancels any pending load.
                Glide.with(getContext()).clear(iv_cus_header);
            }

            // The VIP badge is shown only when vipMemberName has content. setGone removes its
            // space otherwise.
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
            holder.setText(R.id.tv_content,EmptyUtils.isEmpty(rowsBean.content)?"":rowsBean.content);
            holder.setText(R.id.tv_time,EmptyUtils.isEmpty(rowsBean.createTime) ?"":rowsBean.createTime);
            // Empty replyCount shows the literal "x条回复". Otherwise the count is prefixed, so 3
            // gives "3条回复" (3 replies).
            holder.setText(R.id.tv_num,EmptyUtils.isEmpty(rowsBean.replyCount) ?"x条回复":rowsBean.replyCount+"条回复");
            holder.setText(R.id.tv_zan, EmptyUtils.isEmpty(rowsBean.praiseQuantity) ?"0": String.valueOf(rowsBean.praiseQuantity));

            // A nonzero isLike sets the liked icon and zero sets the plain icon. When isLike is
            // empty the icon keeps its previous state.
            if(EmptyUtils.isNotEmpty(rowsBean.isLike)){
                if(rowsBean.isLike!=0){
                    TextDrawableUtil.setDrawable(getContext(),tv_zan,R.mipmap.icon_circle_zaned);
                }else{
                    TextDrawableUtil.setDrawable(getContext(),tv_zan,R.mipmap.zan);
                }
            }
        }
    }
}
