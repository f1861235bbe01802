/*
 * Binds shop comments: avatar, text, author, time, star rating and an optional grid of attached
 * images. convert fills the fixed fields. When picVoid is present, setSubData builds a nested
 * three-column RecyclerView whose items come from handlerMediaData, which turns picVoid into
 * MediaInfo objects through BaseResponse.parseArray.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.ui.currency.adapter.CircleSubImageAdapter;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.net.response.BaseResponse;
import app.ui.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailCommentsAdapter extends BaseAdapter<CommonComments.RowsBean> {

    public ShopDetailCommentsAdapter() {
        super(R.layout.item_rlv_shop_detail_comments);
    }

    /**
     * Returns an empty list when picVoid is empty, so the caller can test the size without a null
     * check; otherwise it returns the list from BaseResponse.parseArray.
     */
    private List<MediaInfo> handlerMediaData(CommonComments.RowsBean item){
        List<MediaInfo> images = new ArrayList<>();
        if (EmptyUtils.isEmpty(item.picVoid)){
            return images;
        }
        return BaseResponse.parseArray(item.picVoid,MediaInfo.class);
    }

    /**
     * Each bind creates a fresh CircleSubImageAdapter and layout manager for the nested list, so
     * the grid holds only this comment's images.
     */
    private void setSubData(BaseViewHolder holder,CommonComments.RowsBean item){
        RecyclerView rlv = holder.getView(R.id.rlv_images);
        BaseAdapter<MediaInfo> sub = new CircleSubImageAdapter();
        rlv.setLayoutManager(new GridLayoutManager(getContext(),3));
        rlv.setAdapter(sub);

        List<MediaInfo> images = handlerMediaData(item);
        // Images are added only when parsing produced at least one entry; otherwise the new
        // sub-adapter stays empty.
        if (EmptyUtils.isNotEmpty(images)&&images.size()>0){
            sub.addNewData(images);
        }
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonComments.RowsBean item) {
        CircleImageView ivHeader = baseViewHolder.getView(R.id.iv_cus_header);
        ScaleRatingBar ratingBar = baseViewHolder.getView(R.id.ratingbar_attitude);
        /**
         * content
         * 内容
         * nickName
         * 用户名称
         * createTime
         * 创建时间
         */
        if (EmptyUtils.isNotEmpty(item)){
            if (EmptyUtils.isNotEmpty(item.nickHeadPic)){
                Glide.with(getContext())
                        .load(item.nickHeadPic)
                        .into(ivHeader);
            }
            baseViewHolder.setText(R.id.tv_comment_content,EmptyUtils.isEmpty(item.content)?"":item.content);
            baseViewHolder.setText(R.id.tv_name,EmptyUtils.isEmpty(item.nickName)?"":item.nickName);
            baseViewHolder.setText(R.id.tv_time,EmptyUtils.isEmpty(item.createTime)?"":item.createTime);
            if (EmptyUtils.isNotEmpty(item.stars)){
                ratingBar.setRating(item.stars);
            }
            // The score text is the star value followed by the points suffix, so stars 4 gives 4分
            // and empty stars gives 0分; the rating bar itself is updated only when stars is
            // present.
            baseViewHolder.setText(R.id.tv_pingfen,EmptyUtils.isEmpty(item.stars)?"0分":item.stars+"分");

            if (EmptyUtils.isNotEmpty(item.picVoid)){
                baseViewHolder.setVisible(R.id.rlv_images,true);
                setSubData(baseViewHolder,item);
            }else {
                baseViewHolder.setGone(R.id.rlv_images,true);
            }
        }
    }
}
